package com.app.ui.dialog;

import javax.accessibility.AccessibleContext;
import javax.swing.JPanel;

/** A panel of a list that assistive technologies see as a list item (AccessibleListItemPanel). */
class HeaderPanel extends JPanel {
    @Override
    public AccessibleContext getAccessibleContext() {
        if (accessibleContext == null) {
            accessibleContext = new AccessibleListItemPanel(this);
        }
        return accessibleContext;
    }

    /** The protected JPanel.AccessibleJPanel, reachable from AccessibleListItemPanel at top level. */
    class AccessibleBase extends AccessibleJPanel {
    }
}
