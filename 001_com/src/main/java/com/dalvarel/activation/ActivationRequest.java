package com.dalvarel.activation;

import com.app.ui.dialog.AccountState;
import com.app.util.ProductInfo;

import java.util.Collections;
import java.util.List;

/** A request for a licence: for which account, of which kind, with which options. */
public final class ActivationRequest {
    private final AccountState account;
    private final ActivationType type;
    private final List<String> arguments;
    private final ProductInfo product;

    /** A request for the account's own licences. */
    public ActivationRequest(AccountState account) {
        this(account, ActivationType.PERPETUAL, Collections.emptyList());
    }

    public ActivationRequest(AccountState account, ActivationType type, List<String> arguments) {
        this(account, type, arguments, null);
    }

    public ActivationRequest(AccountState account, ActivationType type, List<String> arguments, ProductInfo product) {
        this.account = account;
        this.type = type;
        this.arguments = arguments;
        this.product = product;
    }

    public ProductInfo getProduct() {
        return product;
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
