package com.jetbrains.ls.requests;

import com.jetbrains.ls.responses.AbstractFloatingResponse;

/** A request about a floating licence ticket: the client asking, and the texts that describe its machine and product. */
public abstract class AbstractTicketRequest<R extends AbstractFloatingResponse> extends AbstractRequest<R> {
    private String clientId;
    private String lookupText;
    private String firstText;
    private String secondText;
    private String thirdText;

    protected AbstractTicketRequest() {
    }

    protected AbstractTicketRequest(long salt, String clientId, String lookupText, String firstText, String secondText,
                                    String thirdText) {
        super(salt);
        this.clientId = clientId;
        this.lookupText = lookupText;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    public String getClientId() {
        return clientId;
    }

    public String getLookupText() {
        return lookupText;
    }

    public String getFirstText() {
        return firstText;
    }

    public String getSecondText() {
        return secondText;
    }

    public String getThirdText() {
        return thirdText;
    }
}
