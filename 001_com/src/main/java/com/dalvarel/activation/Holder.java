package com.dalvarel.activation;

import java.util.concurrent.Callable;

import org.jetbrains.annotations.Nullable;

/** A source of a value loaded in the background (e.g. the account): what it loads, and whether it is done. */
public interface Holder<T> {
    @Nullable String getDescription();

    boolean isFinished();

    /** The load for the given request; it runs in the background. */
    Callable<Outcome<T>> load(String data) throws TaskException;
}
