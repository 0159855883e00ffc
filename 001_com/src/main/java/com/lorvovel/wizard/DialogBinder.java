package com.lorvovel.wizard;

import com.app.plugin.core.view.LicenseView;

/** Hands a presenter to the view it drives. */
final class DialogBinder {
    private DialogBinder() {
    }

    static void attach(long key, LicenseSelectionModel presenter, LicenseView view) {
        view.attach(presenter);
    }
}
