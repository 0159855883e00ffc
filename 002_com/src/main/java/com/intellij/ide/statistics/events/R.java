package com.intellij.ide.statistics.events;

/** A record of the licence dialog's usage statistics (members hidden by the reflection table). */
public interface R {
}
