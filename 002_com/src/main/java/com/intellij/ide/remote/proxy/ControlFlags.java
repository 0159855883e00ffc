package com.intellij.ide.remote.proxy;

/** The obfuscator's flag holder read by {@link LicenseResponseError}: never set by the code, so it holds null. */
public final class ControlFlags {
  private static String[] flags;

  public static String[] flags() {
    return flags;
  }
}
