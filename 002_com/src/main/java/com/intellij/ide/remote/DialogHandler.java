package com.intellij.ide.remote;

import com.intellij.ide.dialogs.Binder;
import com.intellij.ide.remote.proxy.FailureInfo;
import com.intellij.session.clock.Clock;
import java.util.List;

/** Shows the licence error, expiry and buy/renew dialogs of a product, and the lines and links they hold. */
public interface DialogHandler {
  void showErrorDialog(long key, ClientId2 client);

  void showCauseDialog(long key, ClientId2 client, FailureInfo failure);

  List collectMessageLines(int keyHigh, ClientId2 client, Clock clock, short keyMid, char keyLow);

  DialogResult showChoiceDialog(ClientId2 client, long key, boolean fromClient, boolean alternative);

  boolean showYesNoDialog(long key, ClientId2 client, boolean fromClient, boolean alternative);

  void showOptionDialog(ClientId2 client, boolean fromClient, long key, boolean alternative);

  String productMessage(ClientId2 client, boolean fromClient, long key);

  String resolveUrl(ClientId2 client, long key, boolean fromClient);

  Binder getPageCache(long key);

  String lookupBody(ClientId2 client, long key);

  String lookupTitle(long key, ClientId2 client);

  String lookupLink(ClientId2 client, long key);

  String lookupPrefixed(ClientId2 client, String title, long key);

  String lookupSuffixed(long key, String title);
}
