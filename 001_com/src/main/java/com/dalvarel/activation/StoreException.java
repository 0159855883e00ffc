package com.dalvarel.activation;

/** The licence store could not keep a licence. */
public class StoreException extends Exception {
    public StoreException(String message) {
        super(message);
    }
}
