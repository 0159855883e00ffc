package com.lorvovel.wizard;

import com.app.util.FeatureFlags;

/** The obfuscator's guard flag under the wizard's name: it only chooses a branch. */
final class ControlState {
    private ControlState() {
    }

    static int current() {
        return FeatureFlags.getFlag();
    }
}
