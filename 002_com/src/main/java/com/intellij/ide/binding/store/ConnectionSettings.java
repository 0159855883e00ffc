package com.intellij.ide.binding.store;

/** The model of the help and details link card. */
public interface ConnectionSettings {
}
