package com.app.ui.dialog;

import com.intellij.openapi.ui.DialogWrapper;
import com.lorvovel.wizard.ActionHost;

/** The dialog of the activation wizard. */
class ActionDialog extends DialogWrapper {
    final ActionHost host;
    final LicenseSource source;

    ActionDialog(ActionHost host, LicenseSource source) {
        this.host = host;
        this.source = source;
    }
}
