package com.app.ui.dialog;

import com.app.util.LicenseException;

/**
 * Supplier that can throw LicenseException.
 */
interface ThrowingSupplier<R> {
    R get() throws LicenseException;
}
