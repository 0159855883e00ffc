package com.intellij.ide.remote.proxy;

import com.intellij.session.clock.Clock;
import org.jetbrains.annotations.Nullable;

/** A holder of the stored licence entry. */
public interface PluginHandler {
  boolean hasHandler(long key);

  boolean invokeAndClear(int keyHigh, short keyMid, char keyLow);

  void setHandler(long key, Clock h) throws FailureInfo;

  @Nullable Clock getHandler(long key);

  @Nullable BuildRecord findHandler(long key);
}
