package com.intellij.ide.i.f;

/** The context of the licence dialog that its pages share (members hidden by the reflection table). */
public interface wi {
}
