package com.jetbrains.ls.requests;

import com.jetbrains.ls.responses.ObtainTicketResponse;

/** Asks a floating licence server for a ticket. */
public class ObtainTicketRequest extends AbstractTicketRequest<ObtainTicketResponse> {
    public static final String ACTION_NAME = "obtainTicket.action";

    private int firstCode;
    private int secondCode;
    private boolean option;

    public ObtainTicketRequest() {
    }

    public ObtainTicketRequest(long salt, String clientId, int firstCode, int secondCode, boolean option,
                               String lookupText, String firstText, String secondText, String thirdText) {
        super(salt, clientId, lookupText, firstText, secondText, thirdText);
        this.firstCode = firstCode;
        this.secondCode = secondCode;
        this.option = option;
    }

    @Override
    public String getActionName() {
        return ACTION_NAME;
    }

    public int getFirstCode() {
        return firstCode;
    }

    public int getSecondCode() {
        return secondCode;
    }

    public boolean isOption() {
        return option;
    }
}
