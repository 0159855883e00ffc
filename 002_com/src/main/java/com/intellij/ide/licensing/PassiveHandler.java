package com.intellij.ide.licensing;

/**
 * The obfuscator's flag whether licence holders keep any entry, not only licence-server ones. Nothing in the code
 * sets it, so it holds its unset default (false).
 */
public final class PassiveHandler {
  private static boolean passive;

  public static boolean isPassive() {
    return passive;
  }
}
