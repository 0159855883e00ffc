package com.intellij.ide.remote.ui;

/** A button of the licence dialog, as its list owner names it when the dialog reports a close. */
public interface DialogButton {
}
