package com.intellij.ide.remote;

/** What the user chose in a licence dialog. Its constants are reached only through the reflection table. */
public enum DialogResult {
}
