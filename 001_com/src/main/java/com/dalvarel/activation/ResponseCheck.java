package com.dalvarel.activation;

/** Whether a server's answer, or the error of a request, calls for the request to be sent again. */
@FunctionalInterface
public interface ResponseCheck<R> {
    boolean shouldRetry(R response, Throwable error) throws InterruptedException;

    /** Asks again, after the delay, when the request failed. */
    static <R> ResponseCheck<R> withDelay(long delayMillis) {
        return (response, error) -> {
            if (error == null) {
                return false;
            }
            Thread.sleep(delayMillis);
            return true;
        };
    }
}
