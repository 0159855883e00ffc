package com.jetbrains.crypto;

/**
 * The obfuscator's branch flag; it stays unset (0).
 */
final class Person {
  private static int flag;

  private Person() {
  }

  static int flag() {
    return flag;
  }
}
