package com.dalvarel.client.settings.store;

/** The licensing client's stored setting, read when a ticket client starts: unset (null) unless the product sets it. */
public final class ClientSettings {
    private static final ClientSettings instance = new ClientSettings();

    private volatile Object value;

    private ClientSettings() {
    }

    public static ClientSettings getInstance(long key) {
        return instance;
    }

    public Object get(long key) {
        return value;
    }
}
