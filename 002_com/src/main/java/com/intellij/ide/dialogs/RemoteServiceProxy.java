package com.intellij.ide.dialogs;

import com.intellij.ide.consent.ClientSettings;
import com.intellij.ide.remote.ClientId2;

/** The link card's connection to the licensing service for a product (its calls go through the reflection table). */
public final class RemoteServiceProxy {
  final ClientSettings settings;
  final ClientContext context;
  final ClientId2 clientId;

  public RemoteServiceProxy(int keyHigh, ClientSettings settings, short keyMid, char keyLow, ClientContext context,
                            ClientId2 clientId) {
    this.settings = settings;
    this.context = context;
    this.clientId = clientId;
  }
}
