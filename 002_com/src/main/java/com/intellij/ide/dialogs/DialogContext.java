package com.intellij.ide.dialogs;

/** What a licence dialog's pages share: the dialog's side of its session. */
public interface DialogContext {
}
