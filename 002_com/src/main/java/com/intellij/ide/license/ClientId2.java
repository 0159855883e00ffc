package com.intellij.ide.license;

/** A licensed product (the licensing client's product id; {@code ide.i.q} under another name). */
public interface ClientId2 extends com.intellij.ide.i.q {
}
