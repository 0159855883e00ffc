package com.app.util.stats;

/** What a licence-dialog usage event is about. */
public enum EventType {
    LicensesUserInfo, TrialWizard
}
