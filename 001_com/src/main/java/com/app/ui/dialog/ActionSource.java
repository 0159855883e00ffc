package com.app.ui.dialog;

/** The source that the licence wizard's actions are run for. */
public final class ActionSource {
}
