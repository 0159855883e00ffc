package com.intellij.ide.license.ui;

/** Told to refresh when the products of a list page change. */
interface ItemListListener {
  void refresh(long key);
}
