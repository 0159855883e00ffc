package com.dalvarel.activation;

import com.app.util.Item;
import com.app.util.LicenseException;
import com.dalvarel.account.model.LicenseInfo;

/** A product licensed by a key: the key it holds, the plan chosen, and the licence that key gives. How a key is
 *  read and kept is the product's part. */
public abstract class LicensedProduct implements Item<String> {
    public abstract void setKey(String key);

    /** The key stored before, to restore a purchase with. */
    public abstract String getNextState();

    /** The licence the key held now gives, or {@code null}. */
    public abstract LicenseInfo getInfo();

    /** Forgets the key. */
    public abstract void clear() throws LicenseException;

    public abstract Edition getEdition();

    public abstract Edition getDefaultPlan();

    public abstract void selectPlan(Edition plan);
}
