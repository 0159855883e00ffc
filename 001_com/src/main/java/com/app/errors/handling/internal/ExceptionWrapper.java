package com.app.errors.handling.internal;

/** An error handed on unchecked, wrapping its cause. */
public class ExceptionWrapper extends RuntimeException {
    public ExceptionWrapper(Throwable cause) {
        super(cause);
    }
}
