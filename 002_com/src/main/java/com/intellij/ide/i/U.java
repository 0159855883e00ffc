package com.intellij.ide.i;

import com.intellij.ide.remote.ActionHandler;
import com.intellij.ide.remote.ComponentStore;
import com.intellij.ide.remote.DialogHandler;

import kotlinx.coroutines.Deferred;

/**
 * The licensing client's flag holder and base class of its licence-manager singletons.
 * The obfuscator's flag is never set by the code's own start, so it holds its unset default (null).
 * The members a manager overrides are reached by the licensing client through the reflection table.
 */
public abstract class U {
  private static int[] flags;

  public static int[] w() {
    return flags;
  }

  public static void w(int[] value) {
    flags = value;
  }

  public abstract Iterable w_4(int keyHigh, short keyMid, char keyLow);

  public abstract boolean f(int keyHigh, short keyMid, char keyLow);

  public abstract void w(long key, String name, String value, F handler);

  public abstract void w(int keyHigh, short keyMid, ActionHandler handler, char keyLow);

  public abstract DialogHandler w_5(long key);

  public abstract H w_3(long key);

  public abstract String w_7(long key);

  public abstract ComponentStore w_9(int keyHigh, short keyMid, char keyLow);

  public abstract Deferred w_10(long key);
}
