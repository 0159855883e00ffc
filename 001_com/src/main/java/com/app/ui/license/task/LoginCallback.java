package com.app.ui.license.task;

import com.w.x.w.task.LoginState;

/** Told each time the JetBrains Account login state changes. */
public interface LoginCallback {
    void stateChanged(LoginState state);
}
