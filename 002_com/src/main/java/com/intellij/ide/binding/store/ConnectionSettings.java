package com.intellij.ide.binding.store;

/** The model of the help and details link card: its links, and "connect" through the service proxy. */
public interface ConnectionSettings {
  void connect();
}
