package com.dalvarel.activation;

import com.app.plugin.util.TicketException;

/** The floating licence server refused a ticket until the user authenticates: the token, request and session it gave for that. */
public class ServerRefusedException extends TicketException {
    private final String token;
    private final String sessionKey;
    private final String requestId;
    private final boolean interactive;

    public ServerRefusedException(String message, String token, String sessionKey, String requestId, boolean interactive) {
        super(message, null, false);
        this.token = token;
        this.sessionKey = sessionKey;
        this.requestId = requestId;
        this.interactive = interactive;
    }

    public String getToken() {
        return token;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public String getRequestId() {
        return requestId;
    }

    public boolean isInteractive() {
        return interactive;
    }
}
