package com.intellij.ide.i.f.i;

/** The licence dialog's trial-survey card (members hidden by the reflection table). */
public interface X {
}
