package com.jetbrains.i.verify;

/** A parsed licence key: the signed bytes and the verifier of their signature. */
public class Pair<A, B> {
    public final A first;
    public final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }
}
