package com.dalvarel.activation;

import java.util.List;

/** The licences an answer holds, with when it was issued and when they expire. */
public final class Result {
    private final List<BinaryResponse> licenses;
    private final long timestamp;
    private final long expiryTime;

    public Result(List<BinaryResponse> licenses, long timestamp, long expiryTime) {
        this.licenses = licenses;
        this.timestamp = timestamp;
        this.expiryTime = expiryTime;
    }

    public List<BinaryResponse> getLicenses() {
        return licenses;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public long getIssueTime() {
        return timestamp;
    }

    public long getExpiryTime() {
        return expiryTime;
    }
}
