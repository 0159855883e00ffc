package com.intellij.ide.remote.proxy;

import com.intellij.ide.binding.store.ListItemOwner;
import javax.swing.JPanel;

/** The left part of {@link ProxyDialog}'s button row: the list owner's own controls. */
final class ButtonOwner extends JPanel {
  final ListItemOwner owner;

  ButtonOwner(int keyHigh, short keyMid, ListItemOwner owner, char keyLow) {
    this.owner = owner;
  }
}
