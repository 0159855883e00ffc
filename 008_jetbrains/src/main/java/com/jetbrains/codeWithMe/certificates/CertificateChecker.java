package com.jetbrains.codeWithMe.certificates;

import java.security.cert.CertPath;
import java.security.cert.X509Certificate;

/**
 * An accepted certificate and the trusted path that it was validated through.
 */
public final class CertificateChecker {
    // Obfuscator flag holder: nothing sets it, so it keeps its unset default
    private static int mode;

    private final X509Certificate certificate;
    private final CertPath certPath;

    public CertificateChecker(X509Certificate certificate, CertPath certPath) {
        this.certificate = certificate;
        this.certPath = certPath;
    }

    public static int mode() {
        return mode;
    }

    public X509Certificate getCertificate() {
        return certificate;
    }

    public CertPath getCertPath() {
        return certPath;
    }
}
