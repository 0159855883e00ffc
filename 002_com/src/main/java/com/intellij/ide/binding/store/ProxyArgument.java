package com.intellij.ide.binding.store;

/** A value of the licence dialog's model that a dispatcher reads or watches. */
public interface ProxyArgument {
}
