package com.intellij.ide.dialogs;

/** The licence session that a licence dialog works for (its members are reached through the reflection table). */
public interface ClientContext {
}
