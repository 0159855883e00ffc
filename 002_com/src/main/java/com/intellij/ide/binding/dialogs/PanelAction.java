package com.intellij.ide.binding.dialogs;

/** An action of a page of the licence dialog. */
public interface PanelAction {
}
