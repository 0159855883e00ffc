package com.jetbrains.codeWithMe.certificates;

import java.security.GeneralSecurityException;
import java.security.PublicKey;
import java.security.Signature;

/**
 * Checks a SHA-1 signature made with the key of a licence certificate.
 */
public final class Sha1SignatureVerifier {
    private Signature signature;

    public void init(PublicKey key) throws GeneralSecurityException {
        signature = Signature.getInstance("SHA1with" + key.getAlgorithm());
        signature.initVerify(key);
    }

    public void update(byte[] data, int offset, int length) throws GeneralSecurityException {
        signature.update(data, offset, length);
    }

    public boolean verify(byte[] signatureBytes) throws GeneralSecurityException {
        return signature.verify(signatureBytes);
    }
}
