package com.app.ui.dialog;

import com.intellij.openapi.ui.DialogWrapper;
import com.lorvovel.wizard.LicenseSelectionModel;

/** The dialog of the licence list. */
class FrameDialog extends DialogWrapper {
    final LicenseSelectionModel model;
    final LicenseSource source;

    FrameDialog(LicenseSelectionModel model, long key, LicenseSource source) {
        this.model = model;
        this.source = source;
    }
}
