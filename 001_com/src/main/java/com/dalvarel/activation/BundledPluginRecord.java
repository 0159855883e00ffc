package com.dalvarel.activation;

import com.dalvarel.account.model.LicenseInfo;

import java.util.Collections;
import java.util.Date;
import java.util.Map;

/**
 * A floating ticket: the server that handed it out (its id), the ticket's own id (its name), the ticket data and
 * properties the server sent, and its period: how long it holds after it was last prolonged.
 */
public final class BundledPluginRecord implements LicenseInfo {
    private final String serverUrl;
    private final String ticketId;
    private final long period;
    private final String data;
    private final Map properties;
    private volatile long prolonged;
    private volatile String sessionToken;

    BundledPluginRecord(String serverUrl, String ticketId, long period, String data, Map properties) {
        this(serverUrl, ticketId, period, System.currentTimeMillis(), data, properties);
    }

    private BundledPluginRecord(String serverUrl, String ticketId, long period, long prolonged, String data, Map properties) {
        this.serverUrl = serverUrl;
        this.ticketId = ticketId;
        this.period = period;
        this.prolonged = prolonged;
        this.data = data;
        this.properties = properties;
    }

    /** A ticket from its text ({@link #format()}); none for no text or another text. */
    public static BundledPluginRecord parse(String text) {
        String[] parts = text == null ? new String[0] : text.split("\n", 5);
        if (parts.length < 5) {
            return null;
        }
        return new BundledPluginRecord(parts[0], parts[1], Long.parseLong(parts[2]), Long.parseLong(parts[3]), parts[4],
            Collections.emptyMap());
    }

    /** The ticket as text: server, ticket id, period, last prolongation and data, one a line. */
    String format() {
        return String.join("\n", serverUrl, ticketId, Long.toString(period), Long.toString(prolonged), data);
    }

    public String getId() {
        return serverUrl;
    }

    public String getName() {
        return ticketId;
    }

    /** Whether the ticket still holds: its period since it was last prolonged has not passed. */
    public boolean isValid() {
        return System.currentTimeMillis() - prolonged < period;
    }

    /** The session the server gave when it prolonged the ticket; a session given restarts the period. */
    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
        if (sessionToken != null) {
            prolonged = System.currentTimeMillis();
        }
    }

    @Override
    public Date date() {
        return new Date(prolonged + period);
    }

    @Override
    public boolean isExpired() {
        return !isValid();
    }

    @Override
    public boolean isActive() {
        return isValid();
    }

    /** Revocation, suspension and pending payment are not told for a floating ticket. */
    @Override
    public boolean isRevoked() {
        return false;
    }

    @Override
    public boolean isSuspended() {
        return false;
    }

    @Override
    public boolean isPending() {
        return false;
    }
}
