package com.dalvarel.activation;

import com.app.ui.license.activation.NoticeAction;

import java.util.Collection;

/** A notice shown about the licence: its level, title, message and links. */
public interface Notice {
    LogLevel getType();

    String getTitle();

    String getMessage();

    Collection<NoticeAction> getActions();
}
