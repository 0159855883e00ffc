package com.dalvarel.ui.dialog;

import com.intellij.ui.InlineBanner;
import com.intellij.ui.components.JBPanel;

/** Helpers of the dialog panels. */
final class PanelUtil {
    /** A panel that is visible only while something is in it. */
    static JBPanel<?> createInvisiblePanel() {
        return new JBPanel<>() {
            @Override
            public boolean isVisible() {
                return getComponentCount() > 0;
            }
        };
    }

    static void setupBanner(InlineBanner banner) {
        banner.setOpaque(false);
    }
}
