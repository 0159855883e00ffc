package com.intellij.ide.binding.store;

/** The callback of a card of the licence dialog. */
public interface CardCallback {
}
