package com.w.x.w.task;

import com.app.ui.license.task.LoginManager;

import java.awt.Component;

/**
 * The EAP data-sharing consent request shown after signing out. Its texts and what it sends are not in the tree
 * (the Account service's part), so it shows nothing. {@code key} is an obfuscator key.
 */
public final class EapConsentDialogs {
    private EapConsentDialogs() {
    }

    public static void showRequest(LoginManager manager, boolean afterSignOut, long key, Component parent) {
    }
}
