package com.jetbrains.crypto;

/**
 * Creates a value, or fails with {@code E}.
 */
interface ActiveHandler<S, E extends Exception> {
  S create() throws E;
}
