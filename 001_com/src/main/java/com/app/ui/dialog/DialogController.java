/*
 * Declares the operations a license dialog offers: status updates from split key parts, a flagged
 * launch, optional message display and button creation.
 */
package com.app.ui.dialog;

import com.intellij.openapi.util.NlsContexts;

import javax.swing.JButton;

import org.jetbrains.annotations.Nullable;

/**
 * Interface for dialog operations.
 */
interface DialogController {
  void updateStatus(int high, short mid, char low);

  void launchWithFlag(boolean flag, long key);

  void showMessage(@NlsContexts.DialogMessage @Nullable String message);

  JButton createButton();
}
