package com.dalvarel.activation;

import com.app.util.Item;
import com.app.util.LicenseException;
import com.app.util.ProjectNode;
import com.dalvarel.account.model.LicenseInfo;

/** A cache of a product's licence, fetched on request and refreshed in the background. */
public abstract class BaseCache<T> implements Item<T> {
    protected final ProjectNode project;

    protected BaseCache(ProjectNode project) {
        this.project = project;
    }

    public abstract void applyState(LicenseInfo license) throws StoreException;

    public abstract void fetch(T request) throws LicenseException;

    public abstract void refresh();

    public abstract void disable();

    public abstract boolean isReady();

    public abstract BinaryResponse getCurrent();

    public abstract void setCurrent(LicenseInfo current);

    public abstract void stop();

    public abstract void scheduleRefresh(boolean immediately);
}
