package com.intellij.ide.i.f;

/** The handler of the licence dialog's cards (members hidden by the reflection table). */
public interface wE {
}
