/*
 * Declares one action w that may throw com.intellij.ide.i.W.
 */
package com.intellij.ide.i.f;

abstract interface w6
{
  public abstract void w()
    throws com.intellij.ide.i.W;
}
