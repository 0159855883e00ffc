package com.intellij.ide.i.f.w;

/** The obfuscator's flag holder read by the licence pages to choose a branch; nothing sets it, so it holds its unset default. */
final class n {
  private static int first;
  private static int second;

  static int w() {
    return first;
  }

  static int i() {
    return second;
  }
}
