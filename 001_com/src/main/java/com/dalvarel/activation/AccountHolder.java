package com.dalvarel.activation;

import com.app.ui.dialog.AccountState;

/** The JetBrains Account the licensing client works for, if the user is logged in. */
public final class AccountHolder {
    private final AccountState accountState;

    public AccountHolder(AccountState accountState) {
        this.accountState = accountState;
    }

    public boolean isLoggedIn() {
        return accountState != null;
    }

    public AccountState getAccountState() {
        return accountState;
    }
}
