package com.intellij.ide.i;

/** A licensed product, as the licensing client's dialogs and holders pass it on. */
public interface q {
}
