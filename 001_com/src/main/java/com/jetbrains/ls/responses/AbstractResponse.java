package com.jetbrains.ls.responses;

/** A licence server's answer: its code and message. */
public abstract class AbstractResponse {
    private ResponseCode responseCode;
    private String message;

    protected AbstractResponse() {
    }

    protected AbstractResponse(ResponseCode responseCode, String message) {
        this.responseCode = responseCode;
        this.message = message;
    }

    public ResponseCode getResponseCode() {
        return responseCode;
    }

    public String getMessage() {
        return message;
    }
}
