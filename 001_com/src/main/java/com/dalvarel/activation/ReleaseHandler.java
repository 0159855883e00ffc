package com.dalvarel.activation;

/** Told by the ticket service when the server reports a problem while it prolongs the client's ticket. */
public final class ReleaseHandler {
    final BaseTicketClient client;
    final String id;
    final BundledPluginRecord record;
    volatile boolean problemReported;

    ReleaseHandler(BaseTicketClient client, String id, BundledPluginRecord record) {
        this.client = client;
        this.id = id;
        this.record = record;
    }

    public void reportProblem() {
        problemReported = true;
    }
}
