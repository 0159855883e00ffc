package com.intellij.ide.i.f.i;

/** The state a licence card checks against its expected value (members hidden by the reflection table). */
public interface A {
}
