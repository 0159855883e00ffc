package com.jetbrains.i.verify;

import org.jetbrains.annotations.NotNull;

public class LightweightException extends Exception {
    @Override
    public @NotNull synchronized Throwable fillInStackTrace() {
        return this;
    }
}
