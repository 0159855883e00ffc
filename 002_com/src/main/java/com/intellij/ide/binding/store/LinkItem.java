package com.intellij.ide.binding.store;

import javax.swing.Icon;

/** A link of the licence dialog's help card: its title, icon and address. */
public final class LinkItem {
  final String title;
  final Icon icon;
  final String url;

  public LinkItem(String title, Icon icon, String url, long key) {
    this.title = title;
    this.icon = icon;
    this.url = url;
  }
}
