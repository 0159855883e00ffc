package com.intellij.ide.statistics.events;

/** What the start-up guard resolves to handle the licence check with (UI or headless). */
public interface ServiceLocator {
}
