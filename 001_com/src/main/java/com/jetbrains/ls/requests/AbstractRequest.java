package com.jetbrains.ls.requests;

import com.app.util.FeatureFlags;

/** A request to the licence server: its salt, and the action it names in the server's URL. */
public abstract class AbstractRequest<R> {
    private static FeatureFlags[] flags;

    private long salt;

    protected AbstractRequest() {
    }

    protected AbstractRequest(long salt) {
        this.salt = salt;
    }

    public static FeatureFlags[] getFlags() {
        return flags;
    }

    public abstract String getActionName();

    public long getSalt() {
        return salt;
    }

    public void setSalt(long salt) {
        this.salt = salt;
    }
}
