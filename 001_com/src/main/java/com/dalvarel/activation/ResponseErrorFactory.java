package com.dalvarel.activation;

import com.app.util.LicenseException;
import com.jetbrains.ls.responses.AbstractResponse;

/** The error for a licence server's refusal: the request's message, and the server's own as the user's. */
final class ResponseErrorFactory {
    static LicenseException create(String message, AbstractResponse response) {
        return new LicenseException(message, response.getMessage());
    }
}
