package com.app.util;

/** The feedback page shown after a trial starts. */
public interface FeedbackUrls {
    /** The page for the licence, build and account, or {@code null}; {@code key} is an obfuscator key. */
    String buildUrl(String licenseId, String buildNumber, String accountId, long key);
}
