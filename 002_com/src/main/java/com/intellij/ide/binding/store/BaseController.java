package com.intellij.ide.binding.store;

import com.intellij.ide.consent.ClientSettings;
import com.intellij.ide.dialogs.ClientContext;
import com.intellij.ide.remote.ClientId2;
import com.intellij.ide.remote.binding.ConnectionPanel;

/** A card model of the licence dialog: the product, its session, its settings and the card it shows on. */
public abstract class BaseController {
  final ClientId2 clientId;
  final ClientContext context;
  final ClientSettings settings;
  final ConnectionPanel panel;

  protected BaseController(ClientId2 clientId, long key, ClientContext context, ClientSettings settings, ConnectionPanel panel) {
    this.clientId = clientId;
    this.context = context;
    this.settings = settings;
    this.panel = panel;
  }
}
