package com.app.ui.dialog;

import java.util.concurrent.CompletableFuture;

/** Logs usage events off the caller's thread. */
public final class DeferredLogger {
    public static void schedule(Runnable log, int keyHigh, short keyMiddle, char keyLow) {
        CompletableFuture.runAsync(log);
    }
}
