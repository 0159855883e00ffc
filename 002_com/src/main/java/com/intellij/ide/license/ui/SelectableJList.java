package com.intellij.ide.license.ui;

import com.intellij.ide.dialogs.ClientContext;
import com.intellij.ide.license.ClientId2;
import javax.swing.DefaultListModel;
import javax.swing.JList;

/** The product list of a list page; long entries expand over its edge when the pointer rests on them. */
final class SelectableJList extends JList<ClientId2> {
  final ClientContext context;
  private boolean expandableItemsEnabled;

  SelectableJList(DefaultListModel<ClientId2> model, long key, ClientContext context) {
    super(model);
    this.context = context;
  }

  void setExpandableItemsEnabled(boolean enabled) {
    expandableItemsEnabled = enabled;
  }
}
