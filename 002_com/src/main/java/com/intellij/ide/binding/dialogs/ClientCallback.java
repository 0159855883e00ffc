package com.intellij.ide.binding.dialogs;

/** The caller of the licence dialog's web pages: what the presenter reports to. */
public interface ClientCallback {
}
