package com.intellij.ide.i.f;

/** The source of licences that the licence dialog shows and acts on. */
public interface wk {
}
