package com.dalvarel.ui.dialog;

import com.intellij.ui.EditorNotificationPanel;
import com.intellij.ui.InlineBanner;

/** A message banner of a dialog panel. */
final class Banner extends InlineBanner {
    final BannerPanel<?> owner;

    Banner(BannerPanel<?> owner, String text, EditorNotificationPanel.Status status) {
        super(text, status);
        this.owner = owner;
    }
}
