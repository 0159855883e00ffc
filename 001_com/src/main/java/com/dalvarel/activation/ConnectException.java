package com.dalvarel.activation;

import com.app.plugin.util.TicketException;

/** The floating licence server could not be reached; trying again may help. The reason tells more, if given. */
public class ConnectException extends TicketException {
    public ConnectException(String message) {
        this(message, null);
    }

    public ConnectException(String message, String reason) {
        super(message, reason, true);
    }
}
