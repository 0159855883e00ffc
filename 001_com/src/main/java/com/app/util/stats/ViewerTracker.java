package com.app.util.stats;

/** The licence viewer shown within a session: its state, and whether it is still open. */
final class ViewerTracker {
    final UsageEventLogger logger;
    volatile boolean state;
    volatile boolean open = true;
    volatile int refreshes;

    ViewerTracker(UsageEventLogger logger) {
        this.logger = logger;
    }

    void setState(boolean state) {
        this.state = state;
    }

    void refresh() {
        refreshes++;
    }

    void dispose() {
        open = false;
    }

    void close(boolean state, long key) {
        this.state = state;
        open = false;
    }
}
