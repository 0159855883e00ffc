package com.app.ui.license.task;

import com.w.x.w.task.LoginState;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The JetBrains Account login state and its listeners; signing in is the Account service's part, which is not in the tree, so the state stays logged out. The {@code int/short/char} and {@code long} parameters are obfuscator keys. */
public class LoginManager {
    private final List<LoginCallback> listeners = new CopyOnWriteArrayList<>();
    private final LoginState state = LoginState.LOGGED_OUT;

    public void addListener(int keyHigh, short keyMid, char keyLow, LoginCallback callback) {
        listeners.add(callback);
    }

    public void removeListener(int keyHigh, short keyMid, char keyLow, LoginCallback callback) {
        listeners.remove(callback);
    }

    public LoginState getState() {
        return state;
    }

    public void showUserInfo(com.jetbrains.i.w.n info, long key) {
    }
}
