package com.app.util;

/** The page to buy a product's plan. */
public interface PurchaseUrls {
    /** The page for the product and plan, or {@code null}; {@code licenseId} is the licence to renew, if any, and {@code key} an obfuscator key. */
    String build(String productCode, String editionId, String licenseId, long key);
}
