package com.intellij.ide.dialogs;

/** A kind of page of the licence dialog. Its constants are reached only through the reflection table. */
public enum R {
}
