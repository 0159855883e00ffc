package com.intellij.ide.remote.proxy;

import java.io.IOException;

/** A payload that does not have the shape that {@link JsonDispatcher} expects. */
public final class JsonProtocolException extends IOException {
  public JsonProtocolException(String message) {
    super(message);
  }
}
