package com.app.util;

/** One way the licence source can hold a product's licence (an account licence cache, a licence key, a floating
 *  ticket...), set up by requests of type {@code T}. The source lists them per licence and is handed the one that
 *  now holds the licence. */
public interface Item<T> {
}
