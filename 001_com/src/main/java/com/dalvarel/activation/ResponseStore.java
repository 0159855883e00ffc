package com.dalvarel.activation;

import com.dalvarel.account.model.LicenseInfo;

/** Keeps the last licence the account handed out. */
public class ResponseStore {
    private volatile LicenseInfo license;

    public LicenseInfo load() {
        return license;
    }

    public void save(LicenseInfo license) throws StoreException {
        this.license = license;
    }

    public void clear() {
        license = null;
    }
}
