package com.app.util.stats;

import com.intellij.internal.statistic.eventLog.events.EventField;
import com.intellij.internal.statistic.eventLog.events.EventPair;

import java.util.ArrayList;
import java.util.List;

/** Collects the field values of one usage event. */
final class EventBuilder {
    private final List<EventPair<?>> pairs = new ArrayList<>();

    <T> EventBuilder add(int keyHigh, short keyMiddle, EventField<T> field, T value, char keyLow) {
        pairs.add(field.with(value));
        return this;
    }

    List<EventPair<?>> build() {
        return new ArrayList<>(pairs);
    }
}
