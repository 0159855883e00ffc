package com.app.util;

/** Builds the buy or renew page of a licence. */
public interface CacheService {
    /** The page for the licence; {@code renew} for the licence in use. */
    String buildUrl(License2 license, boolean renew);

    /** The page to buy the product's licences; {@code managed} for an environment the administrator set up. */
    String resolveUrl(String productCode, boolean managed);
}
