package com.intellij.ide.dialogs;

/** What a licence session acts for (its descriptor); members hidden by the table. */
public interface ActionTarget {
}
