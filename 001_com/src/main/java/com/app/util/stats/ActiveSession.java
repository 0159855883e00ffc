package com.app.util.stats;

import com.intellij.internal.statistic.eventLog.events.FusInputEvent;

/** The licence dialog session being logged: what opened it, and whether it has ended. */
final class ActiveSession {
    final UsageEventLogger logger;
    final EventGroup group;
    final EventType type;
    final String text;
    final FusInputEvent inputEvent;
    volatile boolean ended;
    volatile boolean completed;

    ActiveSession(UsageEventLogger logger, EventGroup group, EventType type, String text, FusInputEvent inputEvent) {
        this.logger = logger;
        this.group = group;
        this.type = type;
        this.text = text;
        this.inputEvent = inputEvent;
    }

    void close() {
        ended = true;
    }

    void finish(int keyHigh, short keyMiddle, char keyLow, boolean completed) {
        this.completed = completed;
        ended = true;
    }
}
