package com.w.x.w.task;

/** Whether the user is logged in to the JetBrains Account. */
public enum LoginState {
    LOGGED_OUT, LOGGED_IN
}
