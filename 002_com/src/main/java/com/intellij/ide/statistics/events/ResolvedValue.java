package com.intellij.ide.statistics.events;

/** The handler that a dispatcher creates for a model. */
public interface ResolvedValue {
}
