package com.intellij.ide.statistics.events;

/** The handler the licence dialog gets for its licence source (members hidden by the reflection table). */
public interface i {
}
