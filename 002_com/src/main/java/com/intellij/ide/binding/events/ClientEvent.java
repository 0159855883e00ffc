package com.intellij.ide.binding.events;

/** An event of the licence dialog's client that the presenter listens to. */
public interface ClientEvent {
}
