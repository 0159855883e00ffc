package com.dalvarel.activation;

import com.app.util.FeatureFlags;
import com.app.util.LicenseState;
import com.intellij.openapi.application.ApplicationManager;

import java.util.Map;

/**
 * The licensing client's settings at startup: the product's licence state and those of the other products, the
 * account, and whether a licence obtained earlier may be used again.
 */
public class BaseStartupTask extends FeatureFlags {
    private final Map<String, LicenseState> otherProducts;
    private final AccountHolder accountHolder;
    private final boolean reuseLicenses;
    private static String marker;

    public BaseStartupTask(LicenseState licenseState, Map<String, LicenseState> otherProducts, AccountHolder accountHolder, boolean reuseLicenses) {
        super(licenseState);
        this.otherProducts = otherProducts;
        this.accountHolder = accountHolder;
        this.reuseLicenses = reuseLicenses;
    }

    /** The obfuscator's guard as the ticket client reads it: unset (null) unless the code sets it. */
    public static String getMarker() {
        return marker;
    }

    /** The connection to floating licence servers, which the product supplies. */
    public TicketService ticketService() {
        return ApplicationManager.getApplication().getService(TicketService.class);
    }

    public LicenseState getStateFor(String productCode) {
        return otherProducts.get(productCode);
    }

    public AccountHolder getAccountHolder() {
        return accountHolder;
    }

    /** Whether a licence obtained earlier may be used again. */
    public boolean isDue(long key) {
        return reuseLicenses;
    }
}
