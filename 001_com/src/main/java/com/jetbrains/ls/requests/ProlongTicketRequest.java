package com.jetbrains.ls.requests;

import com.jetbrains.ls.responses.ProlongTicketResponse;

/** Asks a floating licence server to prolong a ticket it gave out. */
public class ProlongTicketRequest extends AbstractTicketRequest<ProlongTicketResponse> {
    public static final String ACTION_NAME = "prolongTicket.action";

    private String ticketId;

    public ProlongTicketRequest() {
    }

    public ProlongTicketRequest(long salt, String ticket, String clientId, String lookupText, String firstText, String secondText,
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
