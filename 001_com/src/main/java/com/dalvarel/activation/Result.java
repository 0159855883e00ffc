package com.dalvarel.activation;

import java.util.List;

/** The licences an answer holds, with when it was processed and its transaction number. */
public final class Result {
    private final List<BinaryResponse> licenses;
    private final long timestamp;
    private final long issueTime;

    public Result(List<BinaryResponse> licenses, long timestamp, long issueTime) {
        this.licenses = licenses;
        this.timestamp = timestamp;
        this.issueTime = issueTime;
    }

    public List<BinaryResponse> getLicenses() {
        return licenses;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public long getIssueTime() {
        return issueTime;
    }
}
