/*
 * Declares one method w that receives a com.intellij.ide.i.q value.
 */
package com.intellij.ide.i.f;

abstract interface wD
{
  public abstract void w(com.intellij.ide.i.q value);
}
