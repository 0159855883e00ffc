package com.dalvarel.activation;

import com.lorvovel.wizard.LoginEvent;

import java.util.concurrent.Callable;

import org.jetbrains.annotations.Nullable;

/** A source of a value loaded in the background (e.g. the account): what it loads, and whether it is done. */
public interface Holder<T> {
    @Nullable String getDescription();

    boolean isFinished();

    /** The load for the given request; it runs in the background. */
    Callable<Outcome<T>> load(String data) throws TaskException;

    /** Whether the load has ended: {@link #isFinished()}. */
    default boolean isDone() {
        return isFinished();
    }

    /** The load's state: pending for a source that hands its outcome to the task that runs the load. */
    default LoginEvent<T> get() {
        return LoginEvent.pending();
    }

    /** The loaded value, or {@code null}. */
    default T getResult() {
        return get().getValue();
    }
}
