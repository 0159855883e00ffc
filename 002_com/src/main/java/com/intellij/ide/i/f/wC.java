package com.intellij.ide.i.f;

import javax.swing.JTextArea;

/** The form where a licence key or activation code is pasted or dropped (001's {@code LicenseForm} in this copy). */
class wC {
  final JTextArea textArea = new JTextArea();

  wC() {
    textArea.setTransferHandler(new s(this));
  }
}
