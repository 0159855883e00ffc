package com.jetbrains.ls.responses;

public class ObtainFreeLicenseResponse extends AbstractResponse {
    public ObtainFreeLicenseResponse() {
    }

    public ObtainFreeLicenseResponse(ResponseCode responseCode, String message) {
        super(responseCode, message);
    }
}
