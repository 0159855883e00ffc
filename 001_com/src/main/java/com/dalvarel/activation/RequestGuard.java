package com.dalvarel.activation;

import javax.swing.SwingUtilities;

/** Licence requests go over the network: never from the UI thread. */
final class RequestGuard {
    static void check() {
        if (SwingUtilities.isEventDispatchThread()) {
            throw new IllegalStateException("licence requests must not run on the UI thread");
        }
    }
}
