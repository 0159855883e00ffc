package com.jetbrains.crypto.license;

/**
 * A further check that a licence server's signed reply must pass besides its signature.
 */
public interface VerificationStep {
}
