package com.app.util.stats;

import com.intellij.internal.statistic.eventLog.events.EventField;
import com.intellij.internal.statistic.eventLog.events.FusInputEvent;
import com.intellij.internal.statistic.eventLog.events.VarargEventId;

/** The licence dialog's usage events and their fields. */
final class EventIds {
    private static String[] tags;

    static final EventField<Integer> SESSION_ID = new EventField<>();
    static final EventField<Long> ELAPSED_TIME = new EventField<>();
    static final EventField<Boolean> FLAG = new EventField<>();
    static final EventField<Boolean> FIRST_OPTION = new EventField<>();
    static final EventField<Boolean> SECOND_OPTION = new EventField<>();
    static final EventField<Boolean> SESSION_FLAG = new EventField<>();
    static final EventField<Boolean> SESSION_OPTION = new EventField<>();
    static final EventField<Boolean> PRIMARY_SWITCH = new EventField<>();
    static final EventField<Boolean> SECONDARY_SWITCH = new EventField<>();
    static final EventField<EventGroup> GROUP = new EventField<>();
    static final EventField<EventType> TYPE = new EventField<>();
    static final EventField<String> TEXT = new EventField<>();
    static final EventField<FusInputEvent> INPUT_EVENT = new EventField<>();
    static final EventField<EventRecord> RECORD = new EventField<>();
    static final EventField<Notifications> NOTIFICATIONS = new EventField<>();
    static final EventField<TrialErrorKind> ERROR_KIND = new EventField<>();

    static final VarargEventId OPTIONS_EVENT = new VarargEventId();
    static final VarargEventId SESSION_FLAGS_EVENT = new VarargEventId();
    static final VarargEventId MARKER_EVENT = new VarargEventId();
    static final VarargEventId TIMESTAMP_EVENT = new VarargEventId();
    static final VarargEventId SWITCHES_EVENT = new VarargEventId();
    static final VarargEventId FLAG_EVENT = new VarargEventId();
    static final VarargEventId OTHER_EVENT = new VarargEventId();
    static final VarargEventId BASIC_EVENT = new VarargEventId();
    static final VarargEventId GROUP_TYPE_EVENT = new VarargEventId();
    static final VarargEventId FULL_EVENT = new VarargEventId();
    static final VarargEventId SESSION_STARTED_EVENT = new VarargEventId();
    static final VarargEventId REPORT_EVENT = new VarargEventId();
    static final VarargEventId GROUP_FLAG_EVENT = new VarargEventId();
    static final VarargEventId RECORD_EVENT = new VarargEventId();
    static final VarargEventId RECORD_TYPE_EVENT = new VarargEventId();
    static final VarargEventId SEND_ALL_EVENT = new VarargEventId();
    static final VarargEventId FINAL_EVENT = new VarargEventId();
    static final VarargEventId CLOSE_EVENT = new VarargEventId();
    static final VarargEventId ERROR_KIND_EVENT = new VarargEventId();
    static final VarargEventId TYPE_EVENT = new VarargEventId();

    /** The obfuscator's guard: unset unless the code sets it. */
    static String[] getTags() {
        return tags;
    }

    static void setTags(String[] value) {
        tags = value;
    }
}
