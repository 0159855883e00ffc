package com.intellij.ide.dialogs;

/** What a licence dialog channel is built on: the product's descriptor, whose members the reflection table hides. */
public interface Binder {
}
