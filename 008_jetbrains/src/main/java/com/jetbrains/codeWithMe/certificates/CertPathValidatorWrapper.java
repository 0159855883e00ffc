package com.jetbrains.codeWithMe.certificates;

import java.security.Provider;
import java.security.cert.CertPathValidator;
import java.security.cert.CertPathValidatorSpi;

/** A certification path validator over the given implementation, made for a validator. */
final class CertPathValidatorWrapper extends CertPathValidator {
    CertPathValidatorWrapper(CertificateChainValidator owner, CertPathValidatorSpi spi, Provider provider, String algorithm) {
        super(spi, provider, algorithm);
    }
}
