package com.dalvarel.activation;

import com.app.plugin.util.TicketException;

/** The floating licence server gave no ticket. */
public class TicketFailureException extends TicketException {
    public TicketFailureException(String message) {
        super(message, null, false);
    }
}
