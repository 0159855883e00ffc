package com.intellij.ide.license.ui;

import javax.swing.JPanel;

/**
 * The "next step" part of a list page, and the obfuscator's flag holder of the licence dialog's cards: nothing in the
 * code sets the flag, so it holds 0.
 */
class LayoutHelper extends JPanel {
  private static int mode;

  static int getMode() {
    return mode;
  }
}
