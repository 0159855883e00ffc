package com.intellij.ide.i;

/** The handler a licence manager is given with a name and value (members hidden by the reflection table). */
public interface F {
}
