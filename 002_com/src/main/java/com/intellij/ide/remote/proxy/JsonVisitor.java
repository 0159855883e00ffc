package com.intellij.ide.remote.proxy;

/**
 * Receives the field, value and container events of {@link JsonDispatcher#parseJson}. Its callbacks are reached
 * only through the reflection table, so their names are hidden.
 */
public interface JsonVisitor {
}
