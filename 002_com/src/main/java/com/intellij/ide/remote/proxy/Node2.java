package com.intellij.ide.remote.proxy;

/** The node of a component licence that its message items are handed to (through the reflection table). */
public interface Node2 {
}
