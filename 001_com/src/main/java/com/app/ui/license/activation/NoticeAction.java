package com.app.ui.license.activation;

/** A link offered with a notice: its text and where it leads. */
public interface NoticeAction {
    String getActionText();

    String getActionLink();
}
