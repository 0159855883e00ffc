package com.intellij.ide.binding.store;

/** The licence page's model. */
public interface LicenseModel {
}
