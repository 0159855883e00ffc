package com.jetbrains.ls.responses;

/** A licence server's answer to a request for a trial. */
public class ObtainTrialResponse extends AbstractResponse {
    public ObtainTrialResponse() {
    }
}
