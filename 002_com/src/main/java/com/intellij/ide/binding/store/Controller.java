package com.intellij.ide.binding.store;

/** The model of the consent checkboxes. */
public interface Controller {
}
