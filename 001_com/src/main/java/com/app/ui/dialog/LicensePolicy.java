package com.app.ui.dialog;

/** The product's licence policy: it runs only once activated. */
final class LicensePolicy {
    static boolean requiresActivation() {
        return true;
    }
}
