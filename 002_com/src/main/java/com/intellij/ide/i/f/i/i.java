package com.intellij.ide.i.f.i;

/** A page handle that a page model attaches its actions to (through the reflection table). */
public interface i {
}
