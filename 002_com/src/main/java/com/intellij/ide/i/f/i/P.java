package com.intellij.ide.i.f.i;

/** The licence dialog's exit card (members hidden by the reflection table). */
public interface P {
}
