package com.jetbrains.security.certificate;

/** Thrown by {@link PassiveHandler#verifyCertificate} when the certificate chain is not trusted. */
class ValidationException extends Exception {
  final PassiveHandler outer;

  ValidationException(PassiveHandler outer, String message) {
    super(message);
    this.outer = outer;
  }

  @Override
  public synchronized Throwable fillInStackTrace() {
    return this;
  }
}
