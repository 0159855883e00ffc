package com.intellij.ide.remote.proxy;

/** The outcome of a licence session's evaluation; its values are read through the reflection table. */
public interface SessionOutcome {
}
