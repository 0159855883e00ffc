package com.app.ui.dialog;

import org.jetbrains.annotations.Nullable;

/** The JetBrains Account user the dialog works for. */
public interface AccountState {
    @Nullable String getUserId();

    @Nullable String getEmail();

    @Nullable String getLogin();

    @Nullable String getAvatarUrl();
}
