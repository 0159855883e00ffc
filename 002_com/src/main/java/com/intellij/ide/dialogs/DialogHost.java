package com.intellij.ide.dialogs;

import javax.swing.JButton;

/** The start-up dialog as its form sees it: show it, confirm it, set its hint, reach its OK button. */
public interface DialogHost {
  void showWindow(long seed);

  void setConfirmed(boolean value, long seed);

  void setHintText(long seed, String text);

  JButton getOKButton();
}
