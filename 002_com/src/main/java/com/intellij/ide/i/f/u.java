/*
 * Declares a single method w that takes a long key and a wk callback.
 */
package com.intellij.ide.i.f;

public abstract interface u
{
  public abstract void w(long key, wk callback);
}
