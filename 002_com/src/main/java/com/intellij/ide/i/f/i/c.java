package com.intellij.ide.i.f.i;

/** A card (page) of the licence dialog's flow (members hidden by the reflection table). */
public interface c {
}
