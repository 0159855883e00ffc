package com.intellij.ide.remote.proxy;

/**
 * The owner of the per-product licence holders (its members are reached through the reflection table), and the
 * obfuscator's flag holder of this package: the flags are never set by the code, so they hold their unset default.
 */
public class Cache {
  private static String[] controlFlags;
  private static String[] entries;
  private static String[] guardFlags;
  private static String[] snapshot;

  public static String[] controlFlags() {
    return controlFlags;
  }

  public static String[] entries() {
    return entries;
  }

  public static String[] guardFlags() {
    return guardFlags;
  }

  public static String[] snapshot() {
    return snapshot;
  }
}
