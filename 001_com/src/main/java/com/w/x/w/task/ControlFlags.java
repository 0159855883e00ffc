package com.w.x.w.task;

import com.app.util.FeatureFlags;

/** The obfuscator's guard flag as the login tasks read it (held by FeatureFlags): the main flow while it is unset. */
final class ControlFlags {
    static boolean isMainFlow() {
        return FeatureFlags.getFlag() == 0;
    }

    static boolean isAltFlow() {
        return FeatureFlags.getFlag() != 0;
    }
}
