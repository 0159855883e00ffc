package com.app.util.stats;

/** A recorded licence-dialog outcome. */
public enum EventRecord {
}
