package com.app.ui.dialog;

import com.app.util.License2;
import com.app.util.LicenseState;
import com.dalvarel.activation.Notice;

/** Where the dialog reads and puts the product's licence. */
public interface LicenseSource {
    License2 getLicense();

    License2 getDefaultLicense();

    LicenseState getState(License2 license);

    boolean isConfirmationSkipped();

    Notice noticeFor(License2 license);

    void setLicensed(boolean licensed);
}
