package com.intellij.ide.binding.store;

/** A binding that the activation-code form's helpers hand back. */
public interface G {
}
