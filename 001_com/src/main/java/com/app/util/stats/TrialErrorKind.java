package com.app.util.stats;

/** Why a trial could not start. */
public enum TrialErrorKind {
    TrialNotSupported, Other
}
