package com.intellij.ide.remote.proxy;

/** Thrown when the visitor asks to stop parsing; {@link JsonDispatcher#parseJson} ends quietly on it. */
final class ParseAbortException extends RuntimeException {
}
