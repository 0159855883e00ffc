package com.intellij.ide.i.f.i;

/** The obfuscator's flag holder read by the licence dialog's flow to choose a branch; unset until the flow sets it. */
final class V {
  private static String[] flag;

  static String[] w() {
    return flag;
  }

  static void w(String[] value) {
    flag = value;
  }
}
