package com.intellij.ide.binding.store;

/** The licence dialog's model. */
public interface DialogModel {
}
