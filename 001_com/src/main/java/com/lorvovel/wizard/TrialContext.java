package com.lorvovel.wizard;

import com.app.util.Item;
import com.dalvarel.account.model.LicenseInfo;

/** A trial request's outcome: the item that now holds the trial, and the licence it got (null if none). */
final class TrialContext {
    final Item<?> result;
    final LicenseInfo item;

    TrialContext(Item<?> result, LicenseInfo item) {
        this.result = result;
        this.item = item;
    }
}
