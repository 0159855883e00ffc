package com.intellij.ide.remote.binding;

/** Where the help and the details of a licence connection are described. */
public interface ConnectionInfo {
  String getHelpUrl();

  String getDetailsUrl();
}
