package com.app.plugin.core.ui;

/** Where a wizard page is shown. */
public enum DisplayMode {
    DIALOG
}
