package com.jetbrains.i.verify;

/** Two values together (obfuscated names, as the callers write them). */
public final class N<A, B> {
    public final A i;
    public final B w;

    public N(A i, B w) {
        this.i = i;
        this.w = w;
    }
}
