package com.intellij.ide.i.f.i;

/** The state of the licence dialog's flow that its cards read (members hidden by the reflection table). */
public interface S {
}
