package com.w.x.w.task;

import com.app.plugin.core.account.LicenseHolder;
import com.app.ui.dialog.AccountState;
import com.dalvarel.activation.AccountHolder;
import com.dalvarel.activation.EventCategory;

/** The account state one part of the licensing client ({@code category}) reads, taken from the licence source's
 *  account. */
public class DefaultListenerHub implements LicenseHolder {
    private final AccountHolder account;
    private final EventCategory category;

    public DefaultListenerHub(AccountHolder account, EventCategory category) {
        this.account = account;
        this.category = category;
    }

    @Override
    public LoginState getLoginState() {
        return account != null && account.isLoggedIn() ? LoginState.LOGGED_IN : LoginState.LOGGED_OUT;
    }

    @Override
    public AccountState getAccountState() {
        return account == null ? null : account.getAccountState();
    }
}
