package com.intellij.ide.remote.proxy;

/**
 * The state of the licence holders' owner ({@link Cache}); {@link PluginLoadListener} re-checks plug-ins only in the
 * state that it reads through the reflection table.
 */
public interface CacheState {
}
