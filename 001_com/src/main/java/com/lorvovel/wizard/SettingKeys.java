package com.lorvovel.wizard;

import com.app.ui.dialog.ActionSource;

/** The keys of the licence wizard's shared values. */
public final class SettingKeys {
    public static final ValueHolder<ActionSource> DEFAULT = new ValueHolder<>();
}
