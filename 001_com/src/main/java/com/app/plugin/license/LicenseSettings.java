package com.app.plugin.license;

/** The licence settings: whether the licence list (rather than the activation wizard) is the dialog to show. */
public final class LicenseSettings {
    private static final LicenseSettings instance = new LicenseSettings();

    private volatile boolean enabled;

    public static LicenseSettings getInstance() {
        return instance;
    }

    public boolean isEnabled(long key) {
        return enabled;
    }
}
