package com.intellij.ide.i;

/**
 * The licensing client's flag holder and base class of its licence-manager singletons.
 * The obfuscator's flag is never set by the code's own start, so it holds its unset default (null).
 */
public class U {
  private static int[] flags;

  public static int[] w() {
    return flags;
  }

  public static void w(int[] value) {
    flags = value;
  }
}
