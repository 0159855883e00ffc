package com.lorvovel.wizard;

/** The key of one value of a wizard model (compared by identity). */
public class ValueHolder<T> {
}
