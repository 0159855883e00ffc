package com.lorvovel.wizard;

/** The key of a message the user can close: closing it clears the key's value. */
public class CloseHandler<T> extends ValueHolder<T> {
}
