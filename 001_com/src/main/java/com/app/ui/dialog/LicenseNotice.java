package com.app.ui.dialog;

import com.app.util.License2;
import com.dalvarel.activation.Notice;
import com.intellij.openapi.ui.DialogWrapper;

/** The notice shown before the licence dialog when the licence is no longer active. */
class LicenseNotice extends DialogWrapper {
    final Notice notice;

    LicenseNotice(Notice notice, int keyHigh, short keyMiddle, char keyLow) {
        this.notice = notice;
    }

    static boolean shouldShow(License2 license, long key) {
        return license != null && !license.isActive();
    }
}
