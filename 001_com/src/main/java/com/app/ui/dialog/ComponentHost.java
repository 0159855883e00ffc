package com.app.ui.dialog;

import javax.accessibility.AccessibleContext;
import javax.swing.JLabel;

/** A link label: assistive technologies see it as a hyperlink (LinkAccessibleLabel), whose action runs the link. */
class ComponentHost extends JLabel {
    private final Runnable action;

    ComponentHost(String text, Runnable action) {
        super(text);
        this.action = action;
    }

    // the int, short and char are obfuscator keys
    void activate(int keyHigh, short keyMiddle, char keyLow) {
        action.run();
    }

    @Override
    public AccessibleContext getAccessibleContext() {
        if (accessibleContext == null) {
            accessibleContext = new LinkAccessibleLabel(this);
        }
        return accessibleContext;
    }

    /** The protected JLabel.AccessibleJLabel, reachable from LinkAccessibleLabel at top level. */
    class AccessibleBase extends AccessibleJLabel {
    }
}
