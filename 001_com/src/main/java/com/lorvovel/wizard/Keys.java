package com.lorvovel.wizard;

import com.app.common.data.Details;
import com.app.plugin.core.event.StatusEvent;
import com.app.plugin.core.ui.ContextBuilder;

/** The keys a licence panel and the selection wizard share. */
final class Keys {
    static final ValueHolder<Choice> OPTION = new ValueHolder<>();
    static final ValueHolder<Details> DETAILS = new ValueHolder<>();
    static final ValueHolder<StatusEvent> STATUS = new ValueHolder<>();
    static final ValueHolder<ContextBuilder> CONTEXT = new ValueHolder<>();

    private Keys() {
    }
}
