package com.intellij.ide.i.f.i;

/** The licence dialog's login card (members hidden by the reflection table). */
public interface O {
}
