package com.dalvarel.activation;

/** A background load that failed. */
public class TaskException extends Exception {
    public TaskException(String message) {
        super(message);
    }
}
