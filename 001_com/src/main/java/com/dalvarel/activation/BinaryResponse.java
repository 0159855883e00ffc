package com.dalvarel.activation;

import com.jetbrains.ls.responses.EncodedAsset;
import com.jetbrains.ls.responses.License;

import java.util.Date;

/** A licence as the account or licence server hands it to the dialog: for whom, its asset, and when it ends, if known. */
public abstract class BinaryResponse {
    final String name;
    final String key;
    final EncodedAsset asset;
    final License license;
    final Date expiryDate;

    protected BinaryResponse() {
        this(null, null, null, null, null);
    }

    BinaryResponse(String name, String key, EncodedAsset asset, License license, Date expiryDate) {
        this.name = name;
        this.key = key;
        this.asset = asset;
        this.license = license;
        this.expiryDate = expiryDate;
    }

    public boolean isExpired() {
        return expiryDate != null && expiryDate.before(new Date());
    }
}
