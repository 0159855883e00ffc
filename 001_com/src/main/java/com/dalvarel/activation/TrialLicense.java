package com.dalvarel.activation;

import com.jetbrains.ls.responses.EncodedAsset;
import com.jetbrains.ls.responses.License;

/** A trial licence (its end date is in the licence itself). */
final class TrialLicense extends BinaryResponse {
    TrialLicense(String name, String key, EncodedAsset asset, License license) {
        super(name, key, asset, license, null);
    }
}
