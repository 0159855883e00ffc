package com.app.util;

import com.app.runtime.keys.KeySource;

/** What is known of a product licence: the source of its key. */
public interface LicenseState {
    KeySource getKeySource();
}
