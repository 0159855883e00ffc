package com.app.plugin.util;

/** A floating ticket that could not be taken: the message, the reason given with it, if any, and whether trying again may help. */
public class TicketException extends Exception {
    private final String reason;
    private final boolean retryable;

    public TicketException(String message, String reason, boolean retryable) {
        super(message);
        this.reason = reason;
        this.retryable = retryable;
    }

    public String getReason() {
        return reason;
    }

    public boolean isRetryable() {
        return retryable;
    }
}
