package com.intellij.ide.license.ui;

/** The obfuscator's flag holder of the licence dialog's cards: nothing in the code sets it, so it holds 0. */
final class LayoutHelper {
  private static int mode;

  static int getMode() {
    return mode;
  }
}
