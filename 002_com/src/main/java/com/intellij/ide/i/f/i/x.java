package com.intellij.ide.i.f.i;

/** An action of a licence card: a title, a subtitle and what it runs (members hidden by the reflection table). */
public interface x {
}
