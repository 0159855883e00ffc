package com.intellij.ide.remote;

import org.jetbrains.annotations.Nullable;

/** A licence that could not be obtained or stored: the message, and the licence server's reason if it gave one. */
public class AssetException extends Exception {
  private final @Nullable String reason;

  public AssetException(String message, @Nullable String reason, long key) {
    super(message);
    this.reason = reason;
  }
}
