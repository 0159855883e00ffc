package com.app.plugin.license.dialog.wizard;

import com.app.runtime.keys.KeySource;
import com.app.ui.dialog.LicenseSource;
import com.app.util.License2;
import com.app.util.LicenseState;

/** Finds the state of a licence whose key still holds. */
public final class LicenseLookup {
    public static LicenseState find(long key, License2 license, LicenseSource source) {
        LicenseState state = source.getState(license);
        KeySource keySource = state != null ? state.getKeySource() : null;
        return keySource != null && keySource.isValid() ? state : null;
    }
}
