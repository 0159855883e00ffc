package com.intellij.ide.consent;

/** The settings of the licence dialog's client (read through the reflection table). */
public interface ClientSettings {
}
