package com.intellij.ide.i.f.i;

/** A kind of licence card compared with a constant the reflection table holds. */
public interface ww {
}
