package com.intellij.ide.binding.store;

/** The model of the welcome card: its options. */
public interface ProxyProvider {
}
