package com.jetbrains.i.verify;

import java.security.PublicKey;

/** The signature algorithm and public key that a licence key's signature is checked with. */
public class SignatureVerifier {
    final String algorithm;
    final PublicKey publicKey;

    public SignatureVerifier(String algorithm, long key, PublicKey publicKey) {
        this.algorithm = algorithm;
        this.publicKey = publicKey;
    }
}
