package com.jetbrains.ls.responses;

/** A floating licence server's answer to {@link com.jetbrains.ls.requests.ObtainTicketRequest}. */
public class ObtainTicketResponse extends AbstractFloatingResponse {
    public ObtainTicketResponse() {
    }

    public ObtainTicketResponse(ResponseCode responseCode, String message) {
        super(responseCode, message);
    }
}
