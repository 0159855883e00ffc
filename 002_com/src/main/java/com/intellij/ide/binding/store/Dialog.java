package com.intellij.ide.binding.store;

/** The state of a page of the licence dialog. Its constants are reached only through the reflection table. */
public enum Dialog {
}
