package com.app.plugin.util.task;

import com.app.plugin.core.account.LicenseHolder;

/** The JetBrains Account as the licence dialog holds it: its state and user, and a reset once its session has ended. */
public interface LoginSession extends LicenseHolder {
    void resetSession();
}
