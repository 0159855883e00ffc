package com.app.plugin.core.event;

/** A licence panel's status, handed on to its wizard. */
public interface StatusEvent {
}
