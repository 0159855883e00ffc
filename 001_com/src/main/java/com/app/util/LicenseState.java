package com.app.util;

import com.app.runtime.keys.KeySource;
import com.dalvarel.account.model.LicenseInfo;
import com.dalvarel.runtime.state.License;

/** What is known of a product licence: the licence, the account's information on it, the source of its key. */
public interface LicenseState {
    KeySource getKeySource();

    License license();

    LicenseInfo info();

    boolean isActive();
}
