package com.intellij.ide.remote.proxy;

/** A licence-key file that could not be written. */
public final class SaveException extends FailureInfo {
  public SaveException(StoredFile file, Throwable cause) {
    super(cause);
  }
}
