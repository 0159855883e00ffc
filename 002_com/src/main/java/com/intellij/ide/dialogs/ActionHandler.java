package com.intellij.ide.dialogs;

/** A handler of the licence dialog's page actions (reached through the reflection table). */
public interface ActionHandler {
}
