package com.intellij.ide.remote.proxy;

/** A failure to store or read a licence entry. */
public class FailureInfo extends Exception {
  protected FailureInfo(Throwable cause) {
    super(cause);
  }
}
