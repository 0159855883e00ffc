package com.app.util.stats;

/** The notifications shown with a report. */
public enum Notifications {
}
