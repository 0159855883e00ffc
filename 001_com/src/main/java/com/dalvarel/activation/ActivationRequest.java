package com.dalvarel.activation;

import com.app.ui.dialog.AccountState;

import java.util.List;

/** A request for a licence: for which account, of which kind, with which options. */
public final class ActivationRequest {
    private final AccountState account;
    private final ActivationType type;
    private final List<String> arguments;

    public ActivationRequest(AccountState account, ActivationType type, List<String> arguments) {
        this.account = account;
        this.type = type;
        this.arguments = arguments;
    }

    public AccountState getAccount() {
        return account;
    }

    public ActivationType getType() {
        return type;
    }

    public List<String> getArguments() {
        return arguments;
    }
}
