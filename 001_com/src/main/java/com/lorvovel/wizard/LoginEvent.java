package com.lorvovel.wizard;

import org.jetbrains.annotations.Nullable;

/** The state of a request the wizard waits for: pending, done with a value, or failed with an error message. */
public final class LoginEvent<T> {
    private final @Nullable T value;
    private final @Nullable String error;
    private final boolean pending;

    private LoginEvent(@Nullable T value, @Nullable String error, boolean pending) {
        this.value = value;
        this.error = error;
        this.pending = pending;
    }

    public static <T> LoginEvent<T> pending() {
        return new LoginEvent<>(null, null, true);
    }

    public static <T> LoginEvent<T> of(T value) {
        return new LoginEvent<>(value, null, false);
    }

    public static <T> LoginEvent<T> error(String message) {
        return new LoginEvent<>(null, message, false);
    }

    public @Nullable T getValue() {
        return value;
    }

    public @Nullable String getError() {
        return error;
    }

    public boolean isError() {
        return error != null;
    }

    public boolean isPending() {
        return pending;
    }
}
