package com.dalvarel.activation;

import com.lorvovel.wizard.Notification;

import java.util.function.Consumer;

/** A floating licence server to take a ticket from, and who hears what the server tells meanwhile. */
public final class Subscription {
    private final String serverUrl;
    private final Consumer<Notification> listener;

    public Subscription(String serverUrl, Consumer<Notification> listener) {
        this.serverUrl = serverUrl;
        this.listener = listener;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public Consumer<Notification> getListener() {
        return listener;
    }
}
