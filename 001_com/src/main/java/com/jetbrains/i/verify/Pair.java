package com.jetbrains.i.verify;

/** A parsed licence key: the signed bytes and the verifier of their signature. */
public class Pair<A, B> extends com.jetbrains.security.verify.Pair<A, B> {
    public Pair(A first, B second) {
        super(first, second);
    }
}
