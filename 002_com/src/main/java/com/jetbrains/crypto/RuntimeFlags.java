package com.jetbrains.crypto;

/**
 * The licence stack's checked failure; it also holds the obfuscator's branch flags, which stay unset (0).
 */
public class RuntimeFlags extends Exception {
  private static int flag;
  private static int mode;
  private static int primaryFlag;
  private static int secondaryFlag;
  private static int state;

  public RuntimeFlags(String message) {
    super(message);
  }

  public RuntimeFlags(Exception cause) {
    super(cause);
  }

  public static int flag() {
    return flag;
  }

  public static int mode() {
    return mode;
  }

  public static int primaryFlag() {
    return primaryFlag;
  }

  public static int secondaryFlag() {
    return secondaryFlag;
  }

  public static int state() {
    return state;
  }
}
