/*
 * Accessibility context that reports a HeaderPanel to assistive technology as a list item.
 */
package com.app.ui.dialog;

import javax.accessibility.AccessibleRole;
import javax.swing.JPanel;

class AccessibleListItemPanel extends HeaderPanel.AccessibleBase {
  final HeaderPanel outer;

  AccessibleListItemPanel(HeaderPanel outer) {
    // Binds the inner base class to this panel as its enclosing instance.
    outer.super();
    this.outer = outer;
  }

  @Override
  public AccessibleRole getAccessibleRole() {
    return AccessibleRole.LIST_ITEM;
  }
}
