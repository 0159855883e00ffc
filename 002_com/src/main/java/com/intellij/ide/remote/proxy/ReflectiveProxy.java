package com.intellij.ide.remote.proxy;

import com.intellij.ide.dialogs.ClientContext;
import com.intellij.ide.dialogs.DialogContext;

/** The dialog side of a licence session that {@link ProxyDialog} makes for itself. */
final class ReflectiveProxy implements DialogContext {
  final ClientContext clientContext;

  ReflectiveProxy(int keyHigh, short keyMid, ClientContext clientContext, char keyLow) {
    this.clientContext = clientContext;
  }
}
