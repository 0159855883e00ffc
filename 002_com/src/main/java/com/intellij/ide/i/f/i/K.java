package com.intellij.ide.i.f.i;

/** An argument of a logged licence-dialog message (members hidden by the reflection table). */
public interface K {
}
