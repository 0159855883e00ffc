package com.dalvarel.account.model;

import java.util.Date;

/** What the account knows of a licence: its date and its status. */
public interface LicenseInfo {
    Date date();

    boolean isRevoked();

    boolean isExpired();

    boolean isSuspended();

    boolean isPending();

    boolean isActive();
}
