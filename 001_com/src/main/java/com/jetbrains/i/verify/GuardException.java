package com.jetbrains.i.verify;

import com.app.util.FeatureFlags;

/** A failed key or certificate check; its statics read the obfuscator's guard flag (FeatureFlags). */
public class GuardException extends Exception {
    public GuardException(String message) {
        super(message);
    }

    public static int getState() {
        return FeatureFlags.getFlag();
    }

    public static int getFlags() {
        return FeatureFlags.getFlag();
    }

    public static int getCounter() {
        return FeatureFlags.getFlag();
    }

    public static void setCounter(int counter) {
        FeatureFlags.setFlag(counter);
    }
}
