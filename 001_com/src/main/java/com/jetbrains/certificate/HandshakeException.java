package com.jetbrains.certificate;

 class HandshakeException extends Exception {
    HandshakeException(CertificateChainValidator outer, String message) {
        super(message);
        this.outer = outer;
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }

    final CertificateChainValidator outer;
}
