package com.jetbrains.codeWithMe.certificates;

/**
 * Thrown when a certificate or a licence key is refused. It carries no stack trace.
 */
public class StacklessException extends Exception {
    public StacklessException(String message) {
        super(message, null, false, false);
    }

    public StacklessException(String message, Throwable cause) {
        super(message, cause, false, false);
    }
}
