package com.dalvarel.ui.dialog;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/** Hands each edit of the licence-server URL field to its panel, which puts the URL into the model. */
final class UrlFieldListener implements DocumentListener {
  private final LicenseServerPanel panel;

  UrlFieldListener(LicenseServerPanel panel) {
    this.panel = panel;
  }

  @Override
  public void insertUpdate(DocumentEvent e) {
    changed();
  }

  @Override
  public void removeUpdate(DocumentEvent e) {
    changed();
  }

  @Override
  public void changedUpdate(DocumentEvent e) {
    changed();
  }

  private void changed() {
    panel.runServerRequest(0, (short) 0, (char) 0, panel.urlField.getText());
  }
}
