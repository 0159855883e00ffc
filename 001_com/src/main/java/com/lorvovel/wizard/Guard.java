package com.lorvovel.wizard;

import com.app.util.FeatureFlags;

/** The obfuscator's guard flag under the presenter's name: it only chooses a branch. */
final class Guard {
    private Guard() {
    }

    static int state() {
        return FeatureFlags.getFlag();
    }
}
