package com.jetbrains.i.verify;

public interface ThrowingSupplier<T, E extends Throwable> {
    T get() throws E;
}
