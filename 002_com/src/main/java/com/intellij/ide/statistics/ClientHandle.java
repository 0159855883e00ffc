package com.intellij.ide.statistics;

/** The start-up guard's handle on a product's licence; reached through the reflection table. */
public interface ClientHandle {
}
