package com.intellij.ide.dialogs;

import com.intellij.openapi.Disposable;
import javax.swing.JPanel;

/** The form of the start-up licence dialog ({@link ProxyWarningDialog}); its parts are reached through the table. */
final class ProxyForm extends JPanel implements Disposable {
  final ClientCallback callback;
  final DialogHost dialog;

  ProxyForm(ClientCallback callback, DialogHost dialog, long seed) {
    this.callback = callback;
    this.dialog = dialog;
  }

  @Override
  public void dispose() {
  }
}
