package com.lorvovel.wizard;

import com.app.ui.dialog.LicenseSource;
import com.app.util.License2;

/** The activation wizard: the licence source it activates, and the licence it starts from. */
public class ActionHost implements BaseRemote {
    private final LicenseSource source;
    private final License2 license;

    public ActionHost(LicenseSource source, License2 license) {
        this.source = source;
        this.license = license;
    }

    public LicenseSource getSource() {
        return source;
    }

    public License2 getLicense() {
        return license;
    }
}
