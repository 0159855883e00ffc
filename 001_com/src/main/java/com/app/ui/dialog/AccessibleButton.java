/*
 * Accessibility context that reports an ActionButton to assistive technology as a push button.
 */
package com.app.ui.dialog;

import javax.accessibility.AccessibleRole;
import javax.swing.AbstractButton;

class AccessibleButton extends ActionButton.AccessibleBase {
  final ActionButton outer;

  AccessibleButton(ActionButton outer) {
    // Binds the inner base class to this button as its enclosing instance.
    outer.super();
    this.outer = outer;
  }

  @Override
  public AccessibleRole getAccessibleRole() {
    return AccessibleRole.PUSH_BUTTON;
  }
}
