package com.jetbrains.i.w;

/** The user-info argument of {@code LoginManager.showUserInfo} (obfuscated name, as the callers write it); callers pass none. */
public final class n {
    private n() {
    }
}
