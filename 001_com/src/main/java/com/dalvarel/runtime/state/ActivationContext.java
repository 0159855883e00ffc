package com.dalvarel.runtime.state;

import com.app.util.LicenseState;

/** The licence state a status snapshot is made of: the product's, the related ones, and their summary and details. */
public interface ActivationContext {
    LicenseState state();

    Iterable<LicenseState> relatedStates();

    String summary();

    String details();
}
