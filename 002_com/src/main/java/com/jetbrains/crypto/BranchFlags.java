package com.jetbrains.crypto;

/**
 * The obfuscator's branch flags; they stay unset (0).
 */
final class BranchFlags {
  private static int primary;
  private static int secondary;

  private BranchFlags() {
  }

  static int primary() {
    return primary;
  }

  static int secondary() {
    return secondary;
  }
}
