package com.app.plugin.core.account;

import com.app.ui.dialog.AccountState;
import com.w.x.w.task.LoginState;

/** The JetBrains Account as the licensing parts see it: logged in or out, and its user. */
public interface LicenseHolder {
    LoginState getLoginState();

    AccountState getAccountState();
}
