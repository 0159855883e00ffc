package com.lorvovel.wizard;

/** A message the wizard shows in a banner: its text, its links, and whether the user may close it. */
public final class Notification {
    private final String message;
    private final NotificationAction[] actions;
    private final boolean closable;

    public Notification(String message, boolean closable, NotificationAction... actions) {
        this.message = message;
        this.closable = closable;
        this.actions = actions;
    }

    public String getMessage() {
        return message;
    }

    public NotificationAction[] getActions() {
        return actions;
    }

    public boolean isClosable() {
        return closable;
    }
}
