package com.intellij.ide.i.f.i;

/** The card a licence page is built on (members hidden by the reflection table). */
public interface z extends c {
}
