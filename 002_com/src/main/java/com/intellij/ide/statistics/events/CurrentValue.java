package com.intellij.ide.statistics.events;

/** The state a dispatcher reports for its target. */
public interface CurrentValue {
}
