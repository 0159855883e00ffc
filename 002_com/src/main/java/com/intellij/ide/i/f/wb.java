package com.intellij.ide.i.f;

/** The obfuscator's flag holder read by the licence dialogs to choose a branch; nothing sets it, so it holds its unset default. */
final class wb {
  private static int first;
  private static int second;

  static int w() {
    return first;
  }

  static int i() {
    return second;
  }
}
