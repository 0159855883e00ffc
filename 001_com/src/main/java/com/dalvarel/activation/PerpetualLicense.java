package com.dalvarel.activation;

import com.jetbrains.ls.responses.EncodedAsset;
import com.jetbrains.ls.responses.License;

/** A perpetual licence: no end date. */
final class PerpetualLicense extends BinaryResponse {
    PerpetualLicense(String name, String key, EncodedAsset asset, License license) {
        super(name, key, asset, license, null);
    }
}
