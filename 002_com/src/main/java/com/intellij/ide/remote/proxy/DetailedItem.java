package com.intellij.ide.remote.proxy;

import java.util.Date;

/** A message item of a component licence: the product's name and the component's date. */
public final class DetailedItem {
  final String productName;
  final Date date;

  public DetailedItem(int keyHigh, short keyMid, String productName, char keyLow, Date date) {
    this.productName = productName;
    this.date = date;
  }
}
