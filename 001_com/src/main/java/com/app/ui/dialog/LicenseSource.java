package com.app.ui.dialog;

/** Where the dialog reads and puts the product's licence. */
public interface LicenseSource {
}
