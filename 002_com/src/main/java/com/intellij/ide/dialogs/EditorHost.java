package com.intellij.ide.dialogs;

/** A product's options panel that the start-up dialog's form hands out. */
public interface EditorHost {
}
