package com.dalvarel.activation;

import com.app.plugin.util.TicketException;

/** The floating licence server's answer failed its check. */
public class LicenseServerException extends TicketException {
    public LicenseServerException() {
        this(null);
    }

    public LicenseServerException(String message) {
        super(message, null, false);
    }
}
