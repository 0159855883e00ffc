package com.app.plugin.license.model;

/** The result of a wizard step. */
public final class StepResult {
}
