package com.jetbrains.certificate;

 class SessionException extends Exception {
    SessionException(CertificateChainValidator outer, String message) {
        super(message);
        this.outer = outer;
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }

    final CertificateChainValidator outer;
}
