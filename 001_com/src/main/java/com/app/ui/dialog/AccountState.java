package com.app.ui.dialog;

import org.jetbrains.annotations.Nullable;

/** The JetBrains Account user the dialog works for. */
public interface AccountState {
    @Nullable String getUserId();

    @Nullable String getEmail();

    @Nullable String getLogin();

    @Nullable String getAvatarUrl();

    /** The account's name, as the licence requests call it: its user id. */
    default @Nullable String getName() {
        return getUserId();
    }

    /** The account's key, as the licence requests call it: its login. */
    default @Nullable String getKey() {
        return getLogin();
    }

    /** The account's id (the requests' name). */
    default @Nullable String getAccountId() {
        return getName();
    }

    /** The account's key under the name the licence cache calls it. */
    default @Nullable String getProductCode() {
        return getKey();
    }
}
