package com.app.util.stats;

/** The dialog a licence-dialog usage event comes from. */
public enum EventGroup {
    LicenseDialog, StartTrialDialog
}
