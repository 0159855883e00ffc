package com.lorvovel.wizard;

import com.app.ui.dialog.ActionSource;

import java.util.function.Consumer;

/** A link offered with a wizard message: its text, and what it does for the wizard's action source. */
public final class NotificationAction {
    private final String text;
    private final Consumer<ActionSource> handler;

    public NotificationAction(String text, Consumer<ActionSource> handler) {
        this.text = text;
        this.handler = handler;
    }

    public String getText() {
        return text;
    }

    public Consumer<ActionSource> getHandler() {
        return handler;
    }
}
