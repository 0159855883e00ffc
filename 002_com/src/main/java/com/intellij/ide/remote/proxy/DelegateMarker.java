package com.intellij.ide.remote.proxy;

/** Marks an endpoint that delegates to another licence source (only tested with instanceof). */
public interface DelegateMarker {
}
