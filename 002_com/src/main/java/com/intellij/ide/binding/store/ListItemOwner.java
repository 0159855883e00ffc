package com.intellij.ide.binding.store;

/** The model of a list page of the licence dialog. */
public interface ListItemOwner {
}
