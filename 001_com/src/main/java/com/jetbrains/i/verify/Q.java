package com.jetbrains.i.verify;

/** A failed licence check. */
public class Q extends Exception {
    public Q(String message) {
        super(message);
    }
}
