/*
 * Wraps an O and, on construction, registers three handlers with this dispatcher through a method
 * resolved from MemberNameTable and invoked on this. Each handler is a Consumer that receives a
 * handle and attaches a Runnable to it; when run, the Runnable resolves a static lookup, gets a
 * target from it and calls a second resolved method on that target. The constructor's key is XORed
 * and split into 32-, 16- and 16-bit parts, which are passed with every registration. n() runs two
 * boolean queries on this, hands both results to a resolved target, and then forwards a
 * no-argument call to the wrapped delegate.
 */
package com.intellij.ide.i.f.i.w;

import com.intellij.ide.i.U;
import com.intellij.ide.binding.store.O;
import com.intellij.ide.binding.store.model.dispatch.AbstractDispatcher;
import com.jetbrains.codeWithMe.model.MemberNameTable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.function.Consumer;

// Registers three handlers reflectively on construction and forwards n() to the wrapped O.
public class F extends AbstractDispatcher<O> implements O {
  /**
   * The key must match the one MemberNameTable expects for these field and method IDs, because the
   * same key is passed to every resolveField and resolveMethod call in this constructor.
   */
  protected F(long key, O delegate) {
    super(delegate);
    // Splits the derived key into its top 32 bits, bits 16–31 and bits 0–15. For example,
    // 0x0000_1234_5678_9ABC gives keyHigh 0x1234, keyMid 0x5678 and keyLow 0x9ABC, which are later
    // passed as int, short and char.
    long derivedKey = key ^ 0x4f84bd50e840L;
    int keyHigh = (int) (derivedKey >>> 32);
    int keyMid = (int) (derivedKey << 32 >>> 48);
    int keyLow = (int) (derivedKey << 48 >>> 48);
    // The flag read here is the only input to the setActive call after all three registrations.
    boolean state = AbstractDispatcher.isActive();
    try {
      boolean savedState = state;
      try {
        // Builds the first registration's arguments in this order: a static field value, keyHigh,
        // the handler, keyMid and keyLow.
        Object[] firstArgs = MemberNameTable.packArgs(MemberNameTable.resolveField(8149424484429605243L, key).get(null), keyHigh,
            (Consumer<com.intellij.ide.i.f.i.i>) handle -> {
              try {
                long handlerKey = 24593020618542L;
                long splitKey = handlerKey ^ 0x320d6998af13L;
                // The handler's own key is split the same way, and the attach arguments are the
                // top part, the middle part, the Runnable and the low part.
                Object[] handlerArgs = MemberNameTable.packArgs((int) (splitKey >>> 32), (short) (int) (splitKey << 32 >>> 48), (Runnable) () -> {
                  try {
                    long actionKey = 52854653535644L;
                    long lookupKey = actionKey ^ 0x525666a5c6e1L;
                    long valueKey = actionKey ^ 0x7fd1b251d21cL;
                    Object[] lookupArgs = MemberNameTable.packArgs(lookupKey);
                    Method lookupMethod = MemberNameTable.resolveMethod(4906034577602200268L, actionKey);
                    Object target;
                    try {
                      // A null receiver means the lookup method is called as a static method, and
                      // its result becomes the receiver for applyMethod.
                      target = lookupMethod.invoke(null, lookupArgs);
                    } catch (InvocationTargetException ex) {
                      // Unwrapping rethrows the exception thrown inside the invoked method rather
                      // than the reflective wrapper, so callers see the real failure.
                      throw ex.getTargetException();
                    }
                    Object[] valueArgs = MemberNameTable.packArgs(valueKey);
                    Method applyMethod = MemberNameTable.resolveMethod(4737876436212511782L, actionKey);
                    try {
                      applyMethod.invoke(target, valueArgs);
                      return;
                    } catch (InvocationTargetException ex) {
                      throw ex.getTargetException();
                    }
                  } catch (Throwable thrown) {
                    // rethrow$ lets checked exceptions leave Runnable.run, which declares none,
                    // without being wrapped.
                    throw rethrow$(thrown);
                  }
                }, (char) (int) (splitKey << 48 >>> 48));
                Method attachMethod = MemberNameTable.resolveMethod(248535776908419560L, handlerKey);
                try {
                  // The attach call targets the handle passed to the Consumer, so each handle that
                  // the dispatcher supplies gets its own Runnable.
                  attachMethod.invoke(handle, handlerArgs);
                  return;
                } catch (InvocationTargetException ex) {
                  throw ex.getTargetException();
                }
              } catch (Throwable thrown) {
                throw rethrow$(thrown);
              }
            }, (short) keyMid, (char) keyLow);
        // All three registrations resolve the same method ID with the same key, so they differ
        // only in the static field and the handler they pass. They run in a fixed order: first,
        // second, third.
        Method registerFirst = MemberNameTable.resolveMethod(8571913295018736551L, key);
        try {
          registerFirst.invoke(this, firstArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
        // The second handler repeats the first one's shape with different field, method and key
        // constants.
        Object[] secondArgs = MemberNameTable.packArgs(MemberNameTable.resolveField(8149487177823203312L, key).get(null), keyHigh,
            (Consumer<com.intellij.ide.i.f.i.i>) handle -> {
              try {
                long handlerKey = 89149612473598L;
                long splitKey = handlerKey ^ 0x7547a92114c3L;
                Object[] handlerArgs = MemberNameTable.packArgs((int) (splitKey >>> 32), (short) (int) (splitKey << 32 >>> 48), (Runnable) () -> {
                  try {
                    long actionKey = 81509132360118L;
                    long lookupKey = actionKey ^ 0x28659a9ddacbL;
                    long valueKey = actionKey ^ 0x5e24e69ce36L;
                    Object[] lookupArgs = MemberNameTable.packArgs(lookupKey);
                    Method lookupMethod = MemberNameTable.resolveMethod(6359019209296142054L, actionKey);
                    Object target;
                    try {
                      target = lookupMethod.invoke(null, lookupArgs);
                    } catch (InvocationTargetException ex) {
                      throw ex.getTargetException();
                    }
                    Object[] valueArgs = MemberNameTable.packArgs(valueKey);
                    Method applyMethod = MemberNameTable.resolveMethod(6767269458514536460L, actionKey);
                    try {
                      applyMethod.invoke(target, valueArgs);
                      return;
                    } catch (InvocationTargetException ex) {
                      throw ex.getTargetException();
                    }
                  } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                  }
                }, (char) (int) (splitKey << 48 >>> 48));
                Method attachMethod = MemberNameTable.resolveMethod(-5142338152116807112L, handlerKey);
                try {
                  attachMethod.invoke(handle, handlerArgs);
                  return;
                } catch (InvocationTargetException ex) {
                  throw ex.getTargetException();
                }
              } catch (Throwable thrown) {
                throw rethrow$(thrown);
              }
            }, (short) keyMid, (char) keyLow);
        Method registerSecond = MemberNameTable.resolveMethod(8571913295018736551L, key);
        try {
          registerSecond.invoke(this, secondArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
        // Only the third handler checks state before attaching its Runnable.
        Object[] thirdArgs = MemberNameTable.packArgs(MemberNameTable.resolveField(8150224234225768896L, key).get(null), keyHigh,
            (Consumer<com.intellij.ide.i.f.i.i>) handle -> {
              try {
                long handlerKey = 10270894880399L;
                long splitKey = handlerKey ^ 0x2d040ad0deb2L;
                int partHigh = (int) (splitKey >>> 32);
                int partMid = (int) (splitKey << 32 >>> 48);
                int partLow = (int) (splitKey << 48 >>> 48);
                boolean active = AbstractDispatcher.isIdle();
                try {
                  try {
                    // The third handler attaches nothing when isIdle() reports true or when the
                    // handle is null, so in either case the handle is left unchanged.
                    if (active || handle == null) {
                      return;
                    }
                  } catch (com.intellij.w.e.w.w failure) {
                    throw b(failure);
                  }
                  Object[] handlerArgs = MemberNameTable.packArgs(partHigh, (short) partMid, (Runnable) () -> {
                    try {
                      long actionKey = 11302398575736L;
                      long lookupKey = actionKey ^ 0x6803c30f4705L;
                      long valueKey = actionKey ^ 0x11a2aca12fa2L;
                      int valueHigh = (int) (valueKey >>> 32);
                      int valueMid = (int) (valueKey << 32 >>> 48);
                      int valueLow = (int) (valueKey << 48 >>> 48);
                      Object[] lookupArgs = MemberNameTable.packArgs(lookupKey);
                      Method lookupMethod = MemberNameTable.resolveMethod(-4183415098927627480L, actionKey);
                      Object target;
                      try {
                        target = lookupMethod.invoke(null, lookupArgs);
                      } catch (InvocationTargetException ex) {
                        throw ex.getTargetException();
                      }
                      // Unlike the first two handlers, this Runnable passes its value as three
                      // split parts (int, short, char) instead of one long.
                      Object[] valueArgs = MemberNameTable.packArgs(valueHigh, (short) valueMid, (char) valueLow);
                      Method applyMethod = MemberNameTable.resolveMethod(-4601492297628005004L, actionKey);
                      try {
                        applyMethod.invoke(target, valueArgs);
                        return;
                      } catch (InvocationTargetException ex) {
                        throw ex.getTargetException();
                      }
                    } catch (Throwable thrown) {
                      throw rethrow$(thrown);
                    }
                  }, (char) partLow);
                  Method attachMethod = MemberNameTable.resolveMethod(8274210865517056073L, handlerKey);
                  try {
                    attachMethod.invoke(handle, handlerArgs);
                    return;
                  } catch (InvocationTargetException ex) {
                    throw ex.getTargetException();
                  }
                } catch (com.intellij.w.e.w.w failure) {
                  throw b(failure);
                }
              } catch (Throwable thrown) {
                throw rethrow$(thrown);
              }
            }, (short) keyMid, (char) keyLow);
        Method registerThird = MemberNameTable.resolveMethod(8571913295018736551L, key);
        try {
          registerThird.invoke(this, thirdArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
        // When U.w() is non-null, the constructor returns here and setActive is never called.
        if (U.w() != null) {
          return;
        }
      } catch (com.intellij.w.e.w.w failure) {
        try {
          // b returns its argument unchanged, so this inner throw-and-catch rethrows the same
          // exception object.
          throw b(failure);
        } catch (com.intellij.w.e.w.w rethrown) {
          throw b(rethrown);
        }
      }
      // Reached only when U.w() is null, and it stores the inverse of the flag read at entry.
      AbstractDispatcher.setActive(!savedState);
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  @Override
  public void n() {
    try {
      long key = 100859617731732L;
      long targetKey = key ^ 0x39ff7dd367e9L;
      long queryKey = key ^ 0x15fe6e683986L;
      int queryHigh = (int) (queryKey >>> 32);
      int queryMid = (int) (queryKey << 32 >>> 48);
      int queryLow = (int) (queryKey << 48 >>> 48);
      long applyKey = key ^ 0x74fd2215fd26L;
      Object[] targetArgs = MemberNameTable.packArgs(targetKey);
      Method targetMethod = MemberNameTable.resolveMethod(-1937154918788504636L, key);
      Object target;
      try {
        // The target is obtained before either query runs, so a failure here skips both queries
        // and the delegate call.
        target = targetMethod.invoke(null, targetArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      // Both queries call the same resolved method on this with the same split key parts, and
      // differ only in the static field value inserted third.
      Object[] firstQueryArgs = MemberNameTable.packArgs(queryHigh, (short) queryMid, MemberNameTable.resolveField(-1790945999732033688L, key).get(null), (char) queryLow);
      Method firstQuery = MemberNameTable.resolveMethod(-2247344784731484868L, key);
      Object firstResult;
      try {
        firstResult = firstQuery.invoke(this, firstQueryArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      // The cast assumes the query returns a Boolean, and unboxing a null result would throw
      // NullPointerException.
      boolean firstFlag = (Boolean) firstResult;
      Object[] secondQueryArgs = MemberNameTable.packArgs(queryHigh, (short) queryMid, MemberNameTable.resolveField(-1790628250160161821L, key).get(null), (char) queryLow);
      Method secondQuery = MemberNameTable.resolveMethod(-2247344784731484868L, key);
      Object secondResult;
      try {
        secondResult = secondQuery.invoke(this, secondQueryArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      // The argument order is the first result, the apply key, then the second result.
      Object[] applyArgs = MemberNameTable.packArgs(firstFlag, applyKey, ((Boolean) secondResult).booleanValue());
      Method applyMethod = MemberNameTable.resolveMethod(-1936698477585871681L, key);
      try {
        applyMethod.invoke(target, applyArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      // The delegate is read reflectively from this instance and cast to O, and it is called only
      // after the target update succeeds.
      O delegate = (O) MemberNameTable.resolveField(-2251019625788807715L, key).get(this);
      Object[] delegateArgs = MemberNameTable.noArgs();
      Method delegateMethod = MemberNameTable.resolveMethod(-2247403921816862277L, key);
      try {
        delegateMethod.invoke(delegate, delegateArgs);
        return;
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * Returns the failure unchanged, so throw b(x) behaves exactly like throw x.
   */
  private static com.intellij.w.e.w.w b(com.intellij.w.e.w.w failure) {
    return failure;
  }

  // Throws any Throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so any Throwable, checked or not, leaves this method.
    // Callers write throw rethrow$(...) so the compiler treats the statement as ending the path.
    throw (T) thrown;
  }
}
