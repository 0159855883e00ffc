package com.app.ui.dialog;

import com.app.util.Item;
import com.app.util.License2;
import com.app.util.LicenseState;
import com.dalvarel.activation.AccountHolder;
import com.dalvarel.activation.Notice;

import java.util.Collection;

/** Where the dialog reads and puts the product's licence. */
public interface LicenseSource {
    License2 getLicense();

    License2 getDefaultLicense();

    LicenseState getState(License2 license);

    boolean isConfirmationSkipped();

    Notice noticeFor(License2 license);

    void setLicensed(boolean licensed);

    /** The ways the licence can be held (account cache, key, floating ticket...). */
    Collection<Item<?>> getItems(License2 license);

    /** Takes the licence from the given item from now on. */
    void updateLicense(License2 license, Item<?> item);

    void setTrialAvailable(boolean available);

    /** The JetBrains Account the source works for. */
    AccountHolder getContext();

    /** The trial session open now, if any. */
    ItemDescriptor currentDescriptor();
}
