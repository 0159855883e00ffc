package com.app.plugin.core.view;

import com.app.ui.license.task.LoginManager;
import com.lorvovel.wizard.LicenseSelectionModel;

import java.util.Collection;

/** The licence-selection dialog as its presenter sees it: the account login it shows, its licence types and its
 *  other licences. */
public abstract class LicenseView extends LoginManager {
    public abstract Collection getItems();

    public abstract Collection getOther();

    /** Shows the account's user, or none. */
    public abstract void load(com.jetbrains.i.w.n user, long key);

    public abstract void dismiss();

    /** Takes the presenter whose model it shows. */
    public abstract void attach(LicenseSelectionModel presenter);
}
