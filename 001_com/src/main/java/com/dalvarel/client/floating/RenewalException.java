package com.dalvarel.client.floating;

/** A ticket could not be taken again from its server. */
public class RenewalException extends Exception {
    public RenewalException(Throwable cause) {
        super(cause);
    }
}
