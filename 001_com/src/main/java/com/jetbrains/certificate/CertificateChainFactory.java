package com.jetbrains.certificate;

import com.jetbrains.security.verify.Pair;

/** Makes the validator of licence certificate chains over the bundled CA certificate and revocation list. */
public final class CertificateChainFactory {
    public static CertificateChainValidator create(int keyHigh, short keyMiddle, char keyLow, Pair<byte[], byte[]> bundled) {
        return new CertificateChainValidator(bundled);
    }

    public static CertificateChainValidator getInstance(long key, Pair<byte[], byte[]> bundled) {
        return new CertificateChainValidator(bundled);
    }
}
