package com.intellij.ide.binding.store;

/** A binding that a dispatcher hands back for a value it watches. */
public interface Binding {
}
