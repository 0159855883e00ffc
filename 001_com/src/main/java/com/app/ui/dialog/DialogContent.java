/*
 * Holds a notice whose type, title, message and actions are fixed at construction and returned
 * unchanged by the Notice getters.
 */
package com.app.ui.dialog;

import com.dalvarel.activation.LogLevel;
import com.dalvarel.activation.Notice;
import com.app.ui.license.activation.NoticeAction;

import java.util.Collection;
import java.util.List;

/**
 * Notice with fixed content.
 */
class DialogContent implements Notice {
    final LogLevel type;
    final String title;
    final String ttl;
    final String message;
    /**
     * Raw list stored as passed in and returned directly by getActions, so later changes to the
     * caller's list show through.
     */
    final List actions;

    DialogContent(LogLevel type, String title, String ttl, String message, List actions) {
        this.type = type;
        this.title = title;
        this.ttl = ttl;
        this.message = message;
        this.actions = actions;
    }

    @Override
    public LogLevel getType() {
        return this.type;
    }

    // Falls back to ttl when no title is set
    @Override
    public String getTitle() {
        // An empty title is non-null, so it is returned instead of ttl; when both are null the
        // result is null.
        return this.title != null ? this.title : this.ttl;
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    @Override
    public Collection<NoticeAction> getActions() {
        return this.actions;
    }
}
