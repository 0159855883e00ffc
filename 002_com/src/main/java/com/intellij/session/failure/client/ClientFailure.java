package com.intellij.session.failure.client;

/** A failure of the licensing client's own state that is passed through unchanged. */
public class ClientFailure extends RuntimeException {
}
