package com.intellij.ide.binding;

/** What gives the licence dialog's web pages their addresses (read through the reflection table). */
public interface LinkProvider {
}
