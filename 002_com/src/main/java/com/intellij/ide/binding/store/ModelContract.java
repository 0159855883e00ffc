package com.intellij.ide.binding.store;

/** A model that a dispatcher wraps. */
public interface ModelContract {
}
