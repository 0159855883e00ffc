package com.app.util;

import org.jetbrains.annotations.Nullable;

/** A licence request that failed: its message, the message for the user, and the underlying error's detail. */
public class LicenseException extends Exception {
    private final @Nullable String userMessage;

    public LicenseException(String message) {
        this(message, (String) null);
    }

    public LicenseException(String message, @Nullable String userMessage) {
        super(message);
        this.userMessage = userMessage;
    }

    public LicenseException(String message, Throwable cause) {
        super(message, cause);
        this.userMessage = null;
    }

    public static LicenseException wrap(Throwable error, long key) {
        return error instanceof LicenseException ? (LicenseException) error : new LicenseException(error.getMessage(), error);
    }

    public @Nullable String getDetail() {
        Throwable cause = getCause();
        return cause != null ? cause.getMessage() : null;
    }

    public @Nullable String getUserMessage() {
        return userMessage;
    }
}
