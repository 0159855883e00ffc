/*
 * Hooks into an Application; the three-part key overload defaults to doing nothing.
 */
package com.intellij.ide.i.f;

import com.intellij.openapi.application.Application;

public abstract interface w5
{
  public abstract void w(Application application);
  
  public default void w(int keyHigh, short keyMiddle, char keyLow) {}
}
