package com.jetbrains.i.verify;

/** A failed licence check. */
public class M extends Exception {
    public M(String message) {
        super(message);
    }
}
