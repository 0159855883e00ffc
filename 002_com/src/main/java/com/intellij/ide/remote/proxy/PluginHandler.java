package com.intellij.ide.remote.proxy;

import com.intellij.session.clock.Clock;
import org.jetbrains.annotations.Nullable;

/**
 * A holder of the stored licence entry. Its two implementations name the same members differently (the licence-key
 * file: exists2/delete/save/getEntry/findHome; the in-memory holder: hasHandler/invokeAndClear/setHandler/getHandler/
 * findHandler); each name stands for the other, so either implementation answers to both.
 */
public interface PluginHandler {
  default boolean exists2(long key) {
    return hasHandler(key);
  }

  default boolean hasHandler(long key) {
    return exists2(key);
  }

  default boolean delete(int keyHigh, short keyMid, char keyLow) {
    return invokeAndClear(keyHigh, keyMid, keyLow);
  }

  default boolean invokeAndClear(int keyHigh, short keyMid, char keyLow) {
    return delete(keyHigh, keyMid, keyLow);
  }

  default void save(long key, Clock entry) throws FailureInfo {
    setHandler(key, entry);
  }

  default void setHandler(long key, Clock h) throws FailureInfo {
    save(key, h);
  }

  default @Nullable Clock getEntry(long key) {
    return getHandler(key);
  }

  default @Nullable Clock getHandler(long key) {
    return getEntry(key);
  }

  default @Nullable BuildRecord findHome(long key) {
    return findHandler(key);
  }

  default @Nullable BuildRecord findHandler(long key) {
    return findHome(key);
  }
}
