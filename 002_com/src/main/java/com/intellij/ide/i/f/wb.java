package com.intellij.ide.i.f;

/** The obfuscator's flag holder read by the licence dialogs to choose a branch; it holds its unset default until the product list sets it. */
final class wb {
  private static int first;
  private static int second;

  static int w() {
    return first;
  }

  static int i() {
    return second;
  }

  static void w(int value) {
    first = value;
  }
}
