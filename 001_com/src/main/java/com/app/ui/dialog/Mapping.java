package com.app.ui.dialog;

import com.app.util.FeatureFlags;

/** The obfuscator's guard flag as the dialog classes read it (held by FeatureFlags). */
final class Mapping {
    static boolean isDefault() {
        return FeatureFlags.getFlag() == 0;
    }

    static boolean isAlternate() {
        return FeatureFlags.getFlag() != 0;
    }

    static boolean isEnabled() {
        return FeatureFlags.getFlag() != 0;
    }

    static boolean isActive() {
        return FeatureFlags.getFlag() != 0;
    }
}
