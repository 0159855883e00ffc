package com.intellij.ide.client.session;

/** The licence session that the start-up dialog opens when it is confirmed (members hidden by the table). */
public interface SessionHandle {
}
