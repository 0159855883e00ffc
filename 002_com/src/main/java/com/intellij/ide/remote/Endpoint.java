package com.intellij.ide.remote;

/** The licence source a session participant is bound to (members hidden by the table). */
public interface Endpoint {
}
