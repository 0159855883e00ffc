package com.intellij.ide.remote;

/** The licensing client's session that hands out the {@link ClientHandle}; reached through the reflection table. */
public class AgreementSession {
  private static AgreementSession current;

  /** The session now open, or null while none is. */
  public static AgreementSession current() {
    return current;
  }
}
