package com.jetbrains.security.verify;

/** Two values handed on together (e.g. the bundled CA certificate and revocation list, or a signature algorithm). */
public class Pair<A, B> {
    public final A first;
    public final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }
}
