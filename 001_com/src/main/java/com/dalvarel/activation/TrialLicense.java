package com.dalvarel.activation;

import com.jetbrains.ls.responses.EncodedAsset;
import com.jetbrains.ls.responses.License;

import java.util.Date;

/** A trial licence: it ends at the date the licence itself holds. */
final class TrialLicense extends BinaryResponse {
    TrialLicense(String name, String key, EncodedAsset asset, License license, Date expiryDate) {
        super(name, key, asset, license, expiryDate);
    }
}
