package com.dalvarel.activation;

/** A floating licence server's answer whose signature does not hold. */
public class VerificationException extends Exception {
}
