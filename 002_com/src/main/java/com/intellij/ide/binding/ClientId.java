package com.intellij.ide.binding;

/** A licensed product (the licensing client's product id; {@code ide.i.q} under another name). */
public interface ClientId extends com.intellij.ide.i.q {
}
