package com.jetbrains.security.certificate;

/** Thrown by {@link PassiveHandler#verifyCertificate} when a certificate of the chain is revoked by a CRL. */
class RevocationException extends Exception {
  final PassiveHandler outer;

  RevocationException(PassiveHandler outer, String message) {
    super(message);
    this.outer = outer;
  }

  @Override
  public synchronized Throwable fillInStackTrace() {
    return this;
  }
}
