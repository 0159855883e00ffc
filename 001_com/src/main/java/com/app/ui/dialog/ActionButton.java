package com.app.ui.dialog;

import javax.accessibility.AccessibleContext;
import javax.swing.JButton;

/** A dialog button that assistive technologies see as a push button (AccessibleButton). */
class ActionButton extends JButton {
    ActionButton(String text) {
        super(text);
    }

    @Override
    public AccessibleContext getAccessibleContext() {
        if (accessibleContext == null) {
            accessibleContext = new AccessibleButton(this);
        }
        return accessibleContext;
    }

    /** The protected AbstractButton.AccessibleAbstractButton, reachable from AccessibleButton at top level. */
    abstract class AccessibleBase extends AccessibleAbstractButton {
    }
}
