package com.intellij.ide.binding.store;

/** The obfuscator's flag holder of the link card: nothing in the code sets it, so it holds null. */
public final class ControlFlags {
  private static String[] flags;

  public static String[] get() {
    return flags;
  }
}
