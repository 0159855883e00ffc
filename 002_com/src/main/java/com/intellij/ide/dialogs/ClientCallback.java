package com.intellij.ide.dialogs;

/** The caller of the start-up licence check: what the dialogs and the guard report to. */
public interface ClientCallback {
}
