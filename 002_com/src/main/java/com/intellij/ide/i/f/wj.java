package com.intellij.ide.i.f;

import javax.swing.JTextField;

/** The entry field of the licence form whose Enter key runs the form's action ({@code w7}; the action is found through the reflection table). */
class wj {
  final JTextField textField = new JTextField();

  wj() {
    textField.addKeyListener(new w7(this));
  }
}
