package com.jetbrains.ls.responses;

/** A floating licence server's answer: its code and message. */
public abstract class AbstractFloatingResponse extends AbstractResponse {
    protected AbstractFloatingResponse() {
    }

    protected AbstractFloatingResponse(ResponseCode responseCode, String message) {
        super(responseCode, message);
    }
}
