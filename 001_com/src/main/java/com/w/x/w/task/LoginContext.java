package com.w.x.w.task;

import java.util.concurrent.ExecutorService;

/** Where the login tasks run. */
public final class LoginContext {
    private final ExecutorService executor;

    public LoginContext(ExecutorService executor) {
        this.executor = executor;
    }

    public ExecutorService getExecutor() {
        return executor;
    }
}
