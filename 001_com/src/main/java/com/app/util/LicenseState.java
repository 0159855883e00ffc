package com.app.util;

import com.app.runtime.keys.KeySource;
import com.dalvarel.account.model.LicenseInfo;
import com.dalvarel.runtime.state.License;

/** What is known of a product licence: the product, the licence, the account's information on it, its key's source. */
public interface LicenseState {
    KeySource getKeySource();

    License license();

    LicenseInfo info();

    boolean isActive();

    ProductInfo getProductInfo();

    default LicenseInfo getLicenseInfo() {
        return info();
    }
}
