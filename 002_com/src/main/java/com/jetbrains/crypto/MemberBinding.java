/*
 * Bundles a name, a class and two methods with a ReflectiveHolder chosen at construction, then
 * hands each part back through getters keyed by caller-supplied numbers. The constructor uses
 * RuntimeFlags.state() and callId to decide which method isMarked tests. That outcome picks one of
 * two static holder members. Every failure is rethrown unchanged.
 */
package com.jetbrains.crypto;

import com.jetbrains.codeWithMe.model.MemberNameTable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class MemberBinding {
  private final String    name;
  private final Class<?>  clazz;
  private final Method    primary;
  private final Method    secondary;
  private final ReflectiveHolder value;

  public MemberBinding(String name, Class clazz, Method primary, long callId, Method secondary) {
    super();
    try {
      int flags = RuntimeFlags.state();
      this.name = name;
      this.clazz = clazz;
      this.primary = primary;
      this.secondary = secondary;
      // the holder depends on whether the primary or the secondary method carries the marker
      boolean marked;
      if (flags == 0) {
        marked = callId <= 0 ? (Boolean) (Object) primary : isMarked(primary, callId);
      } else if (primary != null && callId < 0) {
        marked = isMarked(secondary, callId);
      } else if (primary != null && isMarked(primary, callId)) {
        marked = true;
      } else if (callId <= 0) {
        marked = (Boolean) (Object) secondary;
      } else {
        marked = secondary != null && isMarked(secondary, callId);
      }
      // The chosen key and callId locate a static member, which is why it is read with get(null).
      this.value = (ReflectiveHolder) MemberNameTable.resolveField(
        marked ? 2772408526548482746L : 2775156853161603834L,
        callId).get(null);
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Calls a check method, resolved by key and callId, on target with BindingMarker.class as its
   * argument. Unwrapping InvocationTargetException lets the check's own exception reach the
   * caller.
   */
  private static boolean isMarked(Object target, long callId) throws Throwable {
    Object[] args = MemberNameTable.packArgs(BindingMarker.class);
    Method check = MemberNameTable.resolveMethod(2312869905897047799L, callId);
    try {
      return (Boolean) check.invoke(target, args);
    } catch (InvocationTargetException e) {
      throw e.getTargetException();
    }
  }

  // fields are read back through ReflectionAccess using the caller's key
  public String getName(long x) {
    try {
      return (String) MemberNameTable.resolveField(7636915667311970809L, x).get(this);
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  public Class getClazz(long x) {
    try {
      return (Class) MemberNameTable.resolveField(-6570147792110695008L, x).get(this);
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  public Method getPrimary(long x) {
    try {
      return (Method) MemberNameTable.resolveField(-4065540690733346184L, x).get(this);
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  public Method getSecondary(int x, short y, char z) {
    try {
      // Packs one long key: x fills the high 32 bits, y's low 16 bits the next 16, z the lowest
      // 16. Shifting y to the top first drops its sign extension. For x=1, y=-1, z=3 the key is
      // 0x00000001FFFF0003.
      return (Method) MemberNameTable.resolveField(
        -6928605980384140043L,
        (long) x << 32 | (long) y << 48 >>> 32 | (long) z << 48 >>> 48).get(
          this);
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  public ReflectiveHolder getValue(int x, short y, char z) {
    try {
      return (ReflectiveHolder) MemberNameTable.resolveField(
        6709729461103200801L,
        (long) x << 32 | (long) y << 48 >>> 32 | (long) z << 48 >>> 48).get(
          this);
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Throwing as the inferred type lets any Throwable, checked or not, escape unwrapped. The return
   * type only lets callers write throw rethrow(t).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
