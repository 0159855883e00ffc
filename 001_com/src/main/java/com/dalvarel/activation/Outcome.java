package com.dalvarel.activation;

import org.jetbrains.annotations.Nullable;

/** How a background load ended: still pending, with a value, failed, or cancelled. */
public final class Outcome<T> {
    private final @Nullable T value;
    private final @Nullable TaskException error;
    private final boolean pending;
    private final boolean cancelled;

    private Outcome(@Nullable T value, @Nullable TaskException error, boolean pending, boolean cancelled) {
        this.value = value;
        this.error = error;
        this.pending = pending;
        this.cancelled = cancelled;
    }

    public static <T> Outcome<T> of(T value) {
        return new Outcome<>(value, null, false, false);
    }

    public static <T> Outcome<T> pending() {
        return new Outcome<>(null, null, true, false);
    }

    public static <T> Outcome<T> failure(TaskException error) {
        return new Outcome<>(null, error, false, false);
    }

    public static <T> Outcome<T> cancelled() {
        return new Outcome<>(null, null, false, true);
    }

    public @Nullable T getValue() {
        return value;
    }

    public @Nullable TaskException getError() {
        return error;
    }

    public boolean isPending() {
        return pending;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
