package com.jetbrains.security.verify.crypto.rsa.key.spec;

import java.math.BigInteger;

/** An RSA key: private or public, its modulus and exponent. */
public class RsaKeyInfo {
    private final boolean isPrivate;
    private final BigInteger modulus;
    private final BigInteger exponent;

    public RsaKeyInfo(boolean isPrivate, int keyHigh, short keyMiddle, char keyLow, BigInteger modulus, BigInteger exponent) {
        this.isPrivate = isPrivate;
        this.modulus = modulus;
        this.exponent = exponent;
    }

    public boolean isPrivate() {
        return isPrivate;
    }

    public BigInteger getModulus() {
        return modulus;
    }

    public BigInteger getExponent() {
        return exponent;
    }
}
