package com.intellij.ide.remote.proxy;

/** A member of a licence session (a {@link Participant} or another entry); its members are reached by key. */
public interface SessionMember {
}
