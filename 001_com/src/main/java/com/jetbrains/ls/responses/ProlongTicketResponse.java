package com.jetbrains.ls.responses;

/** A floating licence server's answer to {@link com.jetbrains.ls.requests.ProlongTicketRequest}. */
public class ProlongTicketResponse extends AbstractFloatingResponse {
    public ProlongTicketResponse() {
    }

    public ProlongTicketResponse(ResponseCode responseCode, String message) {
        super(responseCode, message);
    }
}
