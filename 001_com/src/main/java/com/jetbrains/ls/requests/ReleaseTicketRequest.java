package com.jetbrains.ls.requests;

import com.jetbrains.ls.responses.ReleaseTicketResponse;

/** Asks a floating licence server to release a ticket it gave out. */
public class ReleaseTicketRequest extends AbstractTicketRequest<ReleaseTicketResponse> {
    public static final String ACTION_NAME = "releaseTicket.action";

    private String ticketId;

    public ReleaseTicketRequest() {
    }

    public ReleaseTicketRequest(long salt, String clientId, String ticket, String lookupText, String firstText, String secondText,
                               String thirdText) {
        super(salt, clientId, lookupText, firstText, secondText, thirdText);
        this.ticketId = ticket;
    }

    @Override
    public String getActionName() {
        return ACTION_NAME;
    }

    public String getTicketId() {
        return ticketId;
    }
}
