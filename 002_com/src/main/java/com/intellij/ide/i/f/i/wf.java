package com.intellij.ide.i.f.i;

/** An event of the licence dialog's flow that a card listens to (members hidden by the reflection table). */
public interface wf {
}
