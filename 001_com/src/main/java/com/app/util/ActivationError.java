package com.app.util;

/** A licence request the account or licence server refused. */
public class ActivationError extends LicenseException {
    public ActivationError(String message) {
        super(message);
    }
}
