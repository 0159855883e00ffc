package com.intellij.ide.remote.binding;

/** The licence dialog's welcome card as its link-card model sees it ({@code ide.license.ui.ConnectionPanel}). */
public interface ConnectionPanel {
}
