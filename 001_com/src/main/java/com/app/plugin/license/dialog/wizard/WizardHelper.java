package com.app.plugin.license.dialog.wizard;

import com.app.ui.dialog.LicenseSource;
import com.app.util.License2;
import com.lorvovel.wizard.ActionHost;
import com.lorvovel.wizard.LicenseSelectionModel;

import java.util.List;
import java.util.concurrent.Executor;

/** Makes the licence wizards: the activation wizard and the licence list. */
public final class WizardHelper {
    private final Executor executor;

    public WizardHelper(Executor executor) {
        this.executor = executor;
    }

    public ActionHost createActivationWizard(LicenseSource source, int keyHigh, short keyMiddle, char keyLow, License2 license) {
        return new ActionHost(source, license);
    }

    public LicenseSelectionModel createLicenseWizard(LicenseSource source, List<License2> licenses, long key) {
        throw new UnsupportedOperationException("the licence list presenter (LinkDialogPresenter) is not in the build");
    }
}
