package com.dalvarel.activation;

import com.jetbrains.ls.responses.EncodedAsset;
import com.jetbrains.ls.responses.License;

import java.util.Date;

/** A subscription: valid for the product between its issue and expiry dates. */
final class SubscriptionLicense extends BinaryResponse {
    final String productCode;
    final Date issueDate;

    SubscriptionLicense(String name, String key, String productCode, Date issueDate, Date expiryDate, EncodedAsset asset, License license) {
        super(name, key, asset, license, expiryDate);
        this.productCode = productCode;
        this.issueDate = issueDate;
    }
}
