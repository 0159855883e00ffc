package com.dalvarel.activation;

import com.dalvarel.account.model.LicenseInfo;
import com.jetbrains.ls.responses.EncodedAsset;
import com.jetbrains.ls.responses.License;

import java.util.Date;

/** A licence as the account or licence server hands it to the dialog: for whom, its asset, and when it ends, if known. */
public abstract class BinaryResponse implements LicenseInfo {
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

    @Override
    public boolean isExpired() {
        return expiryDate != null && expiryDate.before(new Date());
    }

    @Override
    public Date date() {
        return expiryDate;
    }

    @Override
    public boolean isActive() {
        return !isExpired();
    }

    /** Revocation, suspension and pending payment are marked in the server's licence, which the client reads only
     *  through the member table: none is known here. */
    @Override
    public boolean isRevoked() {
        return false;
    }

    @Override
    public boolean isSuspended() {
        return false;
    }

    @Override
    public boolean isPending() {
        return false;
    }

    /** Whether the licence no longer holds. */
    public boolean check(boolean strict) {
        return isExpired();
    }

    /** The account the licence was handed to. */
    public String getKind() {
        return name;
    }
}
