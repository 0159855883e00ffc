package com.intellij.ide.dialogs;

/** The obfuscator's flag holder of the licence dialogs: nothing in the code sets the flags, so they hold 0. */
public final class StartupFlags {
  private static int flag;
  private static int statusCode;
  private static int current;
  private static int alternate;

  public static int getFlag() {
    return flag;
  }

  public static int computeStatusCode() {
    return statusCode;
  }

  public static int current() {
    return current;
  }

  public static int alternate() {
    return alternate;
  }
}
