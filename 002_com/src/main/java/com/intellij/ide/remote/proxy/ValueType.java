package com.intellij.ide.remote.proxy;

/** The type of a value that {@link JsonDispatcher} reads from a licence-API payload. */
public interface ValueType {
}
