package com.intellij.ide.binding.dialogs;

/** The description of a page of the licence dialog. */
public interface PanelDescriptor {
}
