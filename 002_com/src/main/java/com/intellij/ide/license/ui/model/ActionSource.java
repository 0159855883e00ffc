package com.intellij.ide.license.ui.model;

/** What a card's button asks for the action to run (through the reflection table). */
public interface ActionSource {
}
