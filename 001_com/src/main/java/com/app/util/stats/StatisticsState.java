package com.app.util.stats;

/** The logger's shared state: the one logger of the licence dialog. */
final class StatisticsState {
    static volatile UsageEventLogger instance;

    static void reset() {
        instance = null;
    }
}
