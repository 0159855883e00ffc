package com.dalvarel.activation;

import com.app.util.FeatureFlags;
import com.app.util.LicenseState;

import java.util.Map;

/** The licensing client's settings at startup: the product's licence state and those of the other products. */
public class BaseStartupTask extends FeatureFlags {
    private final Map<String, LicenseState> otherProducts;

    public BaseStartupTask(LicenseState licenseState, Map<String, LicenseState> otherProducts) {
        super(licenseState);
        this.otherProducts = otherProducts;
    }

    public LicenseState getStateFor(String productCode) {
        return otherProducts.get(productCode);
    }
}
