package com.jetbrains.codeWithMe.certificates;

import java.security.Provider;
import java.security.cert.CertPathBuilder;
import java.security.cert.CertPathBuilderSpi;

/** A certification path builder over the given implementation, made for a validator. */
final class CertPathBuilderWrapper extends CertPathBuilder {
    CertPathBuilderWrapper(CertificateChainValidator owner, CertPathBuilderSpi spi, Provider provider, String algorithm) {
        super(spi, provider, algorithm);
    }
}
