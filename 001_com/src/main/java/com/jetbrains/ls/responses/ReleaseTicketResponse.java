package com.jetbrains.ls.responses;

/** A floating licence server's answer to {@link com.jetbrains.ls.requests.ReleaseTicketRequest}. */
public class ReleaseTicketResponse extends AbstractFloatingResponse {
    public ReleaseTicketResponse() {
    }

    public ReleaseTicketResponse(ResponseCode responseCode, String message) {
        super(responseCode, message);
    }
}
