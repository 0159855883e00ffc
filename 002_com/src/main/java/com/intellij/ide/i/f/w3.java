package com.intellij.ide.i.f;

import javax.swing.JButton;

/** The licence form's button whose model ({@code w8}) never shows the rollover state. */
class w3 {
  final JButton button = new JButton();

  w3() {
    button.setModel(new w8(this));
  }
}
