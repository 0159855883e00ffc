package com.lorvovel.wizard;

import com.app.ui.dialog.ItemDescriptor;

/** A licence's panel in the selection wizard: it is refreshed when its licence is selected, and shown the trial
 *  session, its option, details and status under the wizard's keys. */
public interface LicenseEntry extends LicenseKind {
    ValueHolder<ItemDescriptor> DESCRIPTOR = new ValueHolder<>();

    void refresh(long key);
}
