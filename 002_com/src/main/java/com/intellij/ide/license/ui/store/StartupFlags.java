package com.intellij.ide.license.ui.store;

/** A consent option of the licence dialog (an item of its expandable checkbox list); read through the table. */
public interface StartupFlags {
}
