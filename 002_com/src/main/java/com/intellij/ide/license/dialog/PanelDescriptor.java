package com.intellij.ide.license.dialog;

/** The description of a list page of the licence dialog. */
public interface PanelDescriptor {
}
