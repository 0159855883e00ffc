package com.jetbrains.ls.responses;

/** A floating licence server's answer to {@link com.jetbrains.ls.requests.PingRequest}. */
public class PingResponse extends AbstractFloatingResponse {
    public PingResponse() {
    }

    public PingResponse(ResponseCode responseCode, String message) {
        super(responseCode, message);
    }
}
