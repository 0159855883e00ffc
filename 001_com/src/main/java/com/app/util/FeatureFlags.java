package com.app.util;

import com.intellij.openapi.application.ApplicationManager;

/**
 * The licensing client's settings: the product's licence state. Its statics hold the obfuscator's guard flag, read
 * under many names (GuardException, Mapping, ...): it only chooses a branch and holds its unset default unless the
 * code itself sets it.
 */
public class FeatureFlags {
    private static int flag;

    public static int getFlag() {
        return flag;
    }

    public static void setFlag(int value) {
        flag = value;
    }

    public static boolean isEnabled() {
        return flag != 0;
    }

    public static boolean isActive() {
        return flag != 0;
    }

    public static void setEnabled(boolean enabled) {
        flag = enabled ? 1 : 0;
    }

    private final LicenseState licenseState;

    public FeatureFlags(LicenseState licenseState) {
        this.licenseState = licenseState;
    }

    /** The state of the product's licence. */
    public LicenseState getLicenseState() {
        return licenseState;
    }

    /** The licensing client's settings as the application holds them. */
    public static FeatureFlags getInstance() {
        return ApplicationManager.getApplication().getService(FeatureFlags.class);
    }

    /** The product's web pages (trial, feedback), which the product supplies. */
    public UrlProvider getUrlProvider() {
        return ApplicationManager.getApplication().getService(UrlProvider.class);
    }

    /** The running product's build, which the product supplies. */
    public BuildInfo getBuildInfo() {
        return ApplicationManager.getApplication().getService(BuildInfo.class);
    }

    /** The licences' buy and renew pages, which the product supplies. */
    public CacheService getCache() {
        return ApplicationManager.getApplication().getService(CacheService.class);
    }
}
