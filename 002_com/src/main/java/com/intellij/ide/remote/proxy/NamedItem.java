package com.intellij.ide.remote.proxy;

/** A message item of a component licence: the product's name. */
public final class NamedItem {
  final String productName;

  public NamedItem(int keyHigh, short keyMid, char keyLow, String productName) {
    this.productName = productName;
  }
}
