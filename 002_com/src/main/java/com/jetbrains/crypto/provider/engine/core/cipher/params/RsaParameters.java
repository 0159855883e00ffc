package com.jetbrains.crypto.provider.engine.core.cipher.params;

import org.bouncycastle.crypto.params.RSAKeyParameters;

import java.math.BigInteger;

/** An RSA key (modulus and exponent) for the licence signature check of {@code CryptoProvider.verifyTag}. */
public class RsaParameters extends RSAKeyParameters {
  public RsaParameters(boolean isPrivate, BigInteger modulus, long key, BigInteger exponent) {
    super(isPrivate, modulus, exponent);
  }
}
