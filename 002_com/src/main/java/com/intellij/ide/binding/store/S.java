package com.intellij.ide.binding.store;

/** What a licence page's state hands to its listeners (members hidden by the reflection table). */
public interface S {
}
