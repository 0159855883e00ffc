package com.jetbrains.ls.responses;

/** A licence server's answer to a request for a licence. */
public class ObtainLicenseResponse extends AbstractResponse {
    public ObtainLicenseResponse() {
    }
}
