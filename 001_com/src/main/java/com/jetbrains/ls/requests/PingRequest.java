package com.jetbrains.ls.requests;

import com.jetbrains.ls.responses.PingResponse;

/** Asks a floating licence server whether it is there. */
public class PingRequest extends AbstractRequest<PingResponse> {
    public static final String ACTION_NAME = "ping.action";

    public PingRequest() {
    }

    @Override
    public String getActionName() {
        return ACTION_NAME;
    }
}
