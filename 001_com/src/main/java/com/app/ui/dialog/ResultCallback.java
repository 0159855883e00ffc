/*
 * Callback receiving a license source together with a long expiry value.
 */
package com.app.ui.dialog;

public interface ResultCallback {
    void handle(LicenseSource source, long expiry);
}
