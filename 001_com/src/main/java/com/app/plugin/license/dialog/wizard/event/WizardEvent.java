package com.app.plugin.license.dialog.wizard.event;

import com.app.plugin.license.model.StepResult;
import com.lorvovel.wizard.LicenseKind;

/** A wizard step that has ended, with its result. */
public interface WizardEvent extends LicenseKind {
    StepResult getResult(long key);
}
