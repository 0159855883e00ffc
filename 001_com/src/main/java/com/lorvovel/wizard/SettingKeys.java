package com.lorvovel.wizard;

import com.app.ui.dialog.ActionSource;
import com.w.x.w.task.LoginState;

/** The keys of the licence wizard's shared values. */
public final class SettingKeys {
    public static final ValueHolder<ActionSource> DEFAULT = new ValueHolder<>();
    public static final ValueHolder<ActionSource> ACTION_SOURCE = DEFAULT;
    public static final ValueHolder<LoginEvent<LoginState>> STATE = BaseRemote.STATE_CHANGED;
    public static final CloseHandler<Notification> ERROR_MESSAGE = new CloseHandler<>();
    public static final CloseHandler<Notification> INFO_MESSAGE = new CloseHandler<>();
}
