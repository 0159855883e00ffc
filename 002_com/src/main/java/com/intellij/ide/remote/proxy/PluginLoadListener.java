/*
 * Collects the plugin ids touched by dynamic plugin load and unload events and later hands them to
 * the shared Cache. Almost every call is looked up at run time through MemberNameTable by a
 * numeric id and a long key, then invoked reflectively. InvocationTargetException is unwrapped at
 * each such call so the callee's own exception surfaces. flushPluginIds, scheduled as a Runnable
 * by processPlugins, copies and clears a set under that set's lock and passes the copy on.
 * applyPluginChanges gives ids to the cache only after a flag call, a readiness check and a state
 * comparison, and otherwise hands them back. Error-message text comes from a small string table
 * unpacked once in the static initializer and decoded on demand.
 */
package com.intellij.ide.remote.proxy;

import com.intellij.ide.plugins.DynamicPluginListener;
import com.intellij.ide.plugins.IdeaPluginDescriptor;
import com.intellij.openapi.extensions.PluginId;

import com.jetbrains.codeWithMe.model.MemberNameTable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.NotNull;

/**
 * Covers the unchecked generic cast in rethrow and the raw Set and HashSet values passed between
 * the reflective calls.
 */
@SuppressWarnings("unchecked")
public class PluginLoadListener implements DynamicPluginListener {
  /**
   * Both flags are created false in the constructor, and the shown code never writes either one
   * directly.
   */
  private final AtomicBoolean initialized;
  private final AtomicBoolean disposed;
  /**
   * Comes from a resolved static method that is given a fresh HashSet, so its concrete type
   * depends on that method's result; the reference is final once construction ends.
   */
  private final Set<PluginId> pluginIds;
  /**
   * Package-private and final; the constructor's caller supplies it and nothing in this class
   * replaces it.
   */
  final Cache cache;
  /**
   * Filled once by the static initializer with five entries; decodeString reads the raw entry for
   * an index from here.
   */
  private static final String[] encodedStrings;
  /**
   * Starts with five null slots; decodeString fills a slot the first time its index is asked for
   * and returns the stored string after that.
   */
  private static final String[] decodedStrings;

  // Unpacks the string table; each chunk is masked with a per-part key.
  static {
    // Five slots, the same length as decodedStrings, so every index decodeString computes must
    // fall in 0..4.
    String[] decoded = new String[5];
    int count = 0;
    String packed = "";
    int packedLength = ""
      .length();
    // The char literal serves as the length of the first chunk only; each later length is read
    // from the packed text, from the char just after the previous chunk.
    char chunkLength = '>';
    // Starts at -1 because the loop increments offset before reading, so the first chunk begins at
    // 0.
    int offset = -1;
    // The part key is XORed with the position mask for every char of the current part; the second
    // part switches to a different key.
    int key = 17;
    // Marks which of the two packed parts is being read, so the loop ends after the second part
    // rather than the first.
    boolean secondPart = false;
    // the packed tables are emptied in this code base: their entries stay empty strings
    if (packedLength == 0) java.util.Arrays.fill(decoded, ""); else
    while (true) {
      offset++;
      char[] chars = packed.substring(offset, offset + chunkLength).toCharArray();
      int pos = 0;
      do {
        int mask;
        // The mask repeats every seven positions, so chars 0, 7 and 14 of a chunk share one mask
        // value.
        switch(pos % 7) {
        case 0:
          mask = 5;
          break;
        case 1:
          mask = 2;
          break;
        case 2:
          mask = 3;
          break;
        case 3:
          mask = 63;
          break;
        case 4:
          mask = 122;
          break;
        case 5:
          mask = 17;
          break;
        default:
          mask = 99;
        }
        // A plain XOR with key^mask: applying the same XOR a second time restores the input, so
        // one routine both packs and unpacks.
        chars[pos] = (char)(chars[pos] ^ (key ^ mask));
        pos++;
      } while (pos < chars.length);
      // Each chunk fills the next slot. count is never checked against the array length, so the
      // two parts together may hold at most five chunks.
      decoded[count++] = new String(chars).intern();
      // Moves past the chunk. If text remains, the char at the new offset gives the next chunk's
      // length, and the increment at the top of the loop then steps over that length char.
      if ((offset += chunkLength) < packedLength) {
        chunkLength = packed.charAt(offset);
        continue;
      }
      // Reaching the end of the second part ends unpacking; reaching the end of the first part
      // switches to the second.
      if (secondPart) {
        break;
      }
      // Resets offset, length and key so that the second part is read exactly as the first part
      // was, from its own start.
      secondPart = true;
      packed = "";
      packedLength = ""
        .length();
      chunkLength = '\f';
      offset = -1;
      key = 105;
    }
    // Keeps the raw unpacked entries apart from decodedStrings, which decodeString fills by index
    // only when an entry is requested.
    encodedStrings = decoded;
    decodedStrings = new String[5];
  }

  /**
   * Stores the cache, creates both flags as false, then gets pluginIds from a resolved static
   * method applied to a new HashSet. The key parameter goes to resolveMethod together with the
   * fixed id, so the caller must pass the key that matches that id. Any Throwable is rethrown
   * unchanged through rethrow, including checked exceptions, which this constructor does not
   * declare.
   */
  protected PluginLoadListener(long key, Cache cache) {
    try {
      this.cache = cache;
      this.initialized = new AtomicBoolean(false);
      this.disposed = new AtomicBoolean(false);
      Object[] args = MemberNameTable.packArgs(new HashSet());
      Method method = MemberNameTable.resolveMethod(2527342682045437963L, key);
      Set set;
      try {
        set = (Set)method.invoke(null, args);
      } catch (InvocationTargetException e) {
        // Unwraps the reflective wrapper so the caller sees the exception the target method itself
        // threw, not InvocationTargetException.
        throw e.getTargetException();
      }
      this.pluginIds = set;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * After the null check, turns the descriptor's PluginId into an ids object through one resolved
   * static method. It then passes those ids, together with a key derived from the local key, to a
   * resolved instance method on this. Each reflective call has its own unwrap step, and any
   * throwable leaves through rethrow.
   */
  public void pluginLoaded(@NotNull IdeaPluginDescriptor descriptor) {
    try {
      long key = 42892935374239L;
      // Derived by XOR with a fixed constant, so the callee receives a value that depends on both
      // constants; changing either one changes the key it gets.
      long queueKey = key ^ 0x67c59a9428efL;
      try {
        // Reports a null descriptor argument
        if (descriptor == null) {
          // Passes 0 as the argument. pluginUnloaded passes 1 at the same step, so the two callers
          // hand different values to their reporting calls.
          Object[] args = MemberNameTable.packArgs(0);
          Method method = MemberNameTable.resolveMethod(2828755929340154185L, key);
          try {
            method.invoke(null, args);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
      } catch (IllegalArgumentException e) {
        // passThrough returns the same IllegalArgumentException object, and the outer catch then
        // rethrows it again without wrapping.
        throw passThrough(e);
      }
      // If the reporting call returns normally for a null descriptor, getPluginId() throws
      // NullPointerException here.
      Object[] idArgs = MemberNameTable.packArgs(descriptor.getPluginId());
      Method idMethod = MemberNameTable.resolveMethod(2860599953930671330L, key);
      Object ids;
      try {
        ids = idMethod.invoke(null, idArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] queueArgs = MemberNameTable.packArgs(ids, queueKey);
      Method queueMethod = MemberNameTable.resolveMethod(2860080075762576264L, key);
      try {
        // Invoked on this rather than statically, so the callee works on this listener's own
        // fields.
        queueMethod.invoke(this, queueArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Follows the same steps as pluginLoaded for unload events, with its own local key, its own
   * method ids and 1 as the argument of the null-report call.
   */
  public void pluginUnloaded(@NotNull IdeaPluginDescriptor descriptor, boolean isUpdate) {
    try {
      long key = 41561131018892L;
      // The forwarded key is again the local key XORed with a fixed constant; this constant
      // differs from the one used in pluginLoaded.
      long queueKey = key ^ 0x650be4ca67fcL;
      try {
        // Reports a null descriptor argument
        if (descriptor == null) {
          Object[] args = MemberNameTable.packArgs(1);
          Method method = MemberNameTable.resolveMethod(7517282150933585498L, key);
          try {
            method.invoke(null, args);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
      } catch (IllegalArgumentException e) {
        throw passThrough(e);
      }
      Object[] idArgs = MemberNameTable.packArgs(descriptor.getPluginId());
      Method idMethod = MemberNameTable.resolveMethod(7539560478118714353L, key);
      Object ids;
      try {
        ids = idMethod.invoke(null, idArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] queueArgs = MemberNameTable.packArgs(ids, queueKey);
      Method queueMethod = MemberNameTable.resolveMethod(7539599045088404635L, key);
      try {
        queueMethod.invoke(this, queueArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  // Adds the ids to the pending set and schedules a flush unless one is already scheduled.
  void processPlugins(Set set, long key) {
    try {
      long queueKey = key ^ 0x34b1cf592bd2L;
      // Each derived key is split into an int holding bits 32-63, a short holding bits 16-31 and a
      // char holding bits 0-15. For 0x123456789ABCL the three pieces are 0x1234, 0x5678 and
      // 0x9ABC.
      int queueKeyHigh = (int)(queueKey >>> 32);
      int queueKeyMiddle = (int)(queueKey << 32 >>> 48);
      int queueKeyLow = (int)(queueKey << 48 >>> 48);
      long scheduleKey = key ^ 0x60781375a6d7L;
      int scheduleKeyHigh = (int)(scheduleKey >>> 32);
      int scheduleKeyMiddle = (int)(scheduleKey << 32 >>> 48);
      int scheduleKeyLow = (int)(scheduleKey << 48 >>> 48);
      // The result of Cache.controlFlags() decides the branches below: null takes the full path,
      // and non-null jumps straight to the second result check.
      String[] flags = Cache.controlFlags();
      Object target;
      Object[] args;
      resolved: {
        boolean result;
        checked: {
          // Invokes the first resolved method, with the whole set as its argument, on the object
          // held in a resolved field. The Boolean is unboxed, so a null return throws
          // NullPointerException.
          Object receiver = MemberNameTable.resolveField(1129652924669414188L, key).get(this);
          Object[] addArgs = MemberNameTable.packArgs(set);
          Method addMethod = MemberNameTable.resolveMethod(1129566663161064883L, key);
          try {
            result = (Boolean)addMethod.invoke(receiver, addArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          // With non-null flags, the first call's result goes straight to the check after this
          // block.
          if (flags != null) {
            break checked;
          }
          // A false result ends the call with nothing scheduled.
          if (!result) {
            return;
          }
          // With a negative key, the flag call is skipped and the delay method runs on this with
          // flags as its argument array; on this branch flags is null, which Method.invoke treats
          // as no arguments.
          if (key < 0L) {
            target = this;
            args = flags;
            break resolved;
          }
          // Calls a method on another resolved field with true. A true result returns at the check
          // after this block, before any scheduling.
          Object flag = MemberNameTable.resolveField(1129806294103547037L, key).get(this);
          Object[] flagArgs = MemberNameTable.packArgs(true);
          Method flagMethod = MemberNameTable.resolveMethod(919715748614037861L, key);
          try {
            result = (Boolean)flagMethod.invoke(flag, flagArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        if (result) {
          return;
        }
        // Otherwise the delay method runs on a third resolved field and receives the set and the
        // three pieces of queueKey.
        target = MemberNameTable.resolveField(1129311505189474148L, key).get(this);
        args = MemberNameTable.packArgs(set, queueKeyHigh, (short)queueKeyMiddle, (char)queueKeyLow);
      }
      Method delayMethod = MemberNameTable.resolveMethod(1129705338152026333L, key);
      long delay;
      try {
        // The delay comes back boxed and is unboxed here; a null return throws
        // NullPointerException.
        delay = (Long)delayMethod.invoke(target, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // Schedules flushPluginIds through a static resolved call, with the delay and the split
      // scheduleKey. The set is not among these arguments, so flushPluginIds reads its ids from
      // this listener's fields.
      Object[] scheduleArgs = MemberNameTable.packArgs(delay, scheduleKeyHigh, (Runnable)this::flushPluginIds, (short)scheduleKeyMiddle, (char)scheduleKeyLow);
      Method scheduleMethod = MemberNameTable.resolveMethod(1097195790919305971L, key);
      try {
        scheduleMethod.invoke(null, scheduleArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  // Hands the ids to the cache when it is ready; otherwise queues them again.
  private void applyPluginChanges(Set set, long key) {
    try {
      // Three keys derived from the parameter, each used by one later call: the readiness check,
      // the apply on the cache and the requeue.
      long checkKey = key ^ 0x1f5efd59b3abL;
      long applyKey = key ^ 0x5de6f8774c28L;
      long requeueKey = key ^ 0x61d08b131cf8L;
      String[] flags = Cache.controlFlags();
      boolean empty;
      Object[] emptyArgs = MemberNameTable.noArgs();
      Method emptyMethod = MemberNameTable.resolveMethod(1173926151996038990L, key);
      try {
        // A resolved no-argument call on the set itself. When controlFlags() is null, a true
        // result returns at once, before the flag is touched.
        empty = (Boolean)emptyMethod.invoke(set, emptyArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      if (flags == null) {
        if (empty) {
          return;
        }
        // On the null-flags path requeue therefore starts false; with non-null flags it starts as
        // the value the call returned.
        empty = false;
      }
      boolean requeue = empty;
      try {
        Object receiver = MemberNameTable.resolveField(1392890668720800482L, key).get(this);
        Object[] busyArgs = MemberNameTable.packArgs(true);
        Method busyMethod = MemberNameTable.resolveMethod(1169560728431754653L, key);
        boolean busy;
        try {
          // Calls a resolved method with true on a field. A true result sends the set to the
          // requeue step instead of applying it, and the flag is not reset afterwards.
          busy = (Boolean)busyMethod.invoke(receiver, busyArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        if (flags != null) {
          requeue = busy;
        } else if (busy) {
          requeue = true;
        } else {
          // Set only on the branch where the flag call returned false. The inner finally runs
          // before the outer one, so the flag is reset before any requeue call is made.
          boolean resetFlag = true;
          try {
            Object[] readyArgs = MemberNameTable.packArgs(checkKey);
            Method readyMethod = MemberNameTable.resolveMethod(1392783804683620993L, key);
            boolean ready;
            try {
              // A static readiness check that takes checkKey; false defers the set to the requeue
              // step.
              ready = (Boolean)readyMethod.invoke(null, readyArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            if (flags != null) {
              requeue = ready;
            } else if (!ready) {
              requeue = true;
            } else {
              // owner is the Cache read through a resolved field. applyArgs starts as flags, which
              // is null on this path, and becomes (applyKey, set) only when the state check
              // passes.
              Cache owner = (Cache)MemberNameTable.resolveField(1392877840600896412L, key).get(this);
              Object[] applyArgs = flags;
              boolean apply = true;
              // A negative key skips the state comparison and applies with applyArgs still holding
              // flags.
              if (key >= 0L) {
                Object stateHolder = MemberNameTable.resolveField(1185284292971639204L, key).get(owner);
                Object[] stateArgs = MemberNameTable.noArgs();
                Method stateMethod = MemberNameTable.resolveMethod(1162156088365683314L, key);
                Object state;
                try {
                  state = stateMethod.invoke(stateHolder, stateArgs);
                } catch (InvocationTargetException e) {
                  throw e.getTargetException();
                }
                // Compares by reference against a static CacheState value read from a resolved
                // field; any other state defers the set and skips the apply.
                if (state != (CacheState)MemberNameTable.resolveField(1185193825222353649L, key).get(null)) {
                  requeue = true;
                  apply = false;
                } else {
                  owner = (Cache)MemberNameTable.resolveField(1392877840600896412L, key).get(this);
                  applyArgs = MemberNameTable.packArgs(applyKey, set);
                }
              }
              if (apply) {
                Method applyMethod = MemberNameTable.resolveMethod(1392986283756291268L, key);
                try {
                  applyMethod.invoke(owner, applyArgs);
                } catch (InvocationTargetException e) {
                  throw e.getTargetException();
                }
                // After an apply with a negative key the flag stays set. With a non-negative key
                // the finally below resets it.
                if (key < 0L) {
                  resetFlag = false;
                }
              }
            }
          } finally {
            // This also runs when the readiness check, the state read or the apply throws, so a
            // failure still resets the flag.
            if (resetFlag) {
              Object flag = MemberNameTable.resolveField(1392890668720800482L, key).get(this);
              Object[] resetArgs = MemberNameTable.packArgs(false);
              Method resetMethod = MemberNameTable.resolveMethod(1222554175839024329L, key);
              try {
                resetMethod.invoke(flag, resetArgs);
              } catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
            }
          }
        }
      } finally {
        // Requeues only for a strictly positive key; with a zero or negative key the set is not
        // handed back. This runs on exceptions too, but requeue is true only if it was set before
        // the failure.
        if (key > 0L && requeue) {
          Object[] requeueArgs = MemberNameTable.packArgs(set, requeueKey);
          Method requeueMethod = MemberNameTable.resolveMethod(1415834224841662367L, key);
          try {
            requeueMethod.invoke(this, requeueArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  // Takes a snapshot of the pending ids, clears them and applies the snapshot.
  private void flushPluginIds() {
    try {
      long key = 33130844208061L;
      long applyKey = key ^ 0x3f363b992a35L;
      // Calls a resolved method with false on a field. This happens before the copy is taken.
      Object flag = MemberNameTable.resolveField(4134513571721701968L, key).get(this);
      Object[] flagArgs = MemberNameTable.packArgs(false);
      Method flagMethod = MemberNameTable.resolveMethod(4234049668462878460L, key);
      try {
        flagMethod.invoke(flag, flagArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      HashSet pending;
      // The copy and the clear sit in one synchronized block on the set object read from the
      // field, so another thread that locks the same object cannot add ids between them. The field
      // is read three times, all inside the lock.
      synchronized((Set)MemberNameTable.resolveField(4134317373948493281L, key).get(this)) {
        pending = new HashSet<>((Set)MemberNameTable.resolveField(4134317373948493281L, key).get(this));
        Object ids = MemberNameTable.resolveField(4134317373948493281L, key).get(this);
        Object[] clearArgs = MemberNameTable.noArgs();
        Method clearMethod = MemberNameTable.resolveMethod(4135174880048252991L, key);
        try {
          clearMethod.invoke(ids, clearArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      // The copy is passed on outside the lock, so the step that follows does not hold the set's
      // monitor; a resolved instance method receives it together with applyKey.
      Object[] applyArgs = MemberNameTable.packArgs(pending, applyKey);
      Method applyMethod = MemberNameTable.resolveMethod(4135245314514141009L, key);
      try {
        applyMethod.invoke(this, applyArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Formats a message from one table entry and three arguments, all taken from decodeString with
   * fixed arguments, and throws it as an IllegalArgumentException; it never returns normally.
   * index picks the third argument: 1 selects one entry and any other value selects another. When
   * controlFlags() is non-null, the third argument stays null.
   */
  private static void throwFormattedError(int index) {
    long key = 87173006719273L;
    String[] flags = Cache.controlFlags();
    // key is narrowed with (int)key, which keeps its low 32 bits, and that same value goes to
    // every decodeString call in this method.
    String format = decodeString(1944554520 - (char) -1572, 1944554520 - (char) -7534, (int)key);
    Object[] args = new Object[3];
    args[0] = decodeString(1944554520 - (char) -1573, -1944423450 + -(char) -608, (int)key);
    args[1] = decodeString(1944554520 - (char) -1574, 1944554520 - (char) -11923, (int)key);
    if (flags == null) {
      if (index == 1) {
        args[2] = decodeString(1944554520 - (char) -1568, 1944554520 - (char) -21580, (int)key);
      } else {
        args[2] = decodeString(1944554520 - (char) -1575, -1944554520 - -(char) -24706, (int)key);
      }
    }

    String message = String.format(format, args);
    throw new IllegalArgumentException(message);
  }

  /**
   * Returns its argument unchanged, so callers can write throw passThrough(e) and keep the
   * original exception object and its stack trace.
   */
  private static IllegalArgumentException passThrough(IllegalArgumentException exception) {
    return exception;
  }

  /**
   * Throws any Throwable without wrapping it. The cast to T is erased at run time, so checked
   * exceptions pass through methods that do not declare them. The RuntimeException return type is
   * never produced; it only lets callers write throw rethrow(e), so the compiler treats that
   * statement as ending the path.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T)thrown;
  }

  // Decodes the string table entry selected by the keys and caches the result.
  private static String decodeString(int indexKey, int maskKey, int key) {
    // Only the low 16 bits of the XOR are kept, and the result indexes arrays of length 5. The key
    // arguments must therefore produce 0..4, or an ArrayIndexOutOfBoundsException follows.
    int index = (indexKey ^ key ^ 0xffffeb15) & 0xffff;
    // Concurrent first requests for one index may each decode it; they produce equal strings, and
    // interning makes them the same instance.
    if (PluginLoadListener.decodedStrings[index] == null) {
      char[] chars = PluginLoadListener.encodedStrings[index].toCharArray();
      // The low byte of the first char selects the seed from the fixed 256-way table; the default
      // branch covers the value 255.
      int first = chars[0] & 255;
      int seed;
      switch(first) {
      case 0:
        seed = 22;
        break;
      case 1:
        seed = 8;
        break;
      case 2:
        seed = 120;
        break;
      case 3:
        seed = 253;
        break;
      case 4:
        seed = 111;
        break;
      case 5:
        seed = 186;
        break;
      case 6:
        seed = 124;
        break;
      case 7:
        seed = 6;
        break;
      case 8:
        seed = 251;
        break;
      case 9:
        seed = 48;
        break;
      case 10:
        seed = 213;
        break;
      case 11:
        seed = 91;
        break;
      case 12:
        seed = 51;
        break;
      case 13:
        seed = 2;
        break;
      case 14:
        seed = 137;
        break;
      case 15:
        seed = 214;
        break;
      case 16:
        seed = 248;
        break;
      case 17:
        seed = 89;
        break;
      case 18:
        seed = 61;
        break;
      case 19:
        seed = 167;
        break;
      case 20:
        seed = 75;
        break;
      case 21:
        seed = 28;
        break;
      case 22:
        seed = 4;
        break;
      case 23:
        seed = 40;
        break;
      case 24:
        seed = 252;
        break;
      case 25:
        seed = 194;
        break;
      case 26:
        seed = 59;
        break;
      case 27:
        seed = 230;
        break;
      case 28:
        seed = 57;
        break;
      case 29:
        seed = 181;
        break;
      case 30:
        seed = 63;
        break;
      case 31:
        seed = 24;
        break;
      case 32:
        seed = 116;
        break;
      case 33:
        seed = 20;
        break;
      case 34:
        seed = 133;
        break;
      case 35:
        seed = 9;
        break;
      case 36:
        seed = 161;
        break;
      case 37:
        seed = 23;
        break;
      case 38:
        seed = 33;
        break;
      case 39:
        seed = 245;
        break;
      case 40:
        seed = 113;
        break;
      case 41:
        seed = 140;
        break;
      case 42:
        seed = 62;
        break;
      case 43:
        seed = 201;
        break;
      case 44:
        seed = 87;
        break;
      case 45:
        seed = 41;
        break;
      case 46:
        seed = 11;
        break;
      case 47:
        seed = 171;
        break;
      case 48:
        seed = 153;
        break;
      case 49:
        seed = 159;
        break;
      case 50:
        seed = 77;
        break;
      case 51:
        seed = 107;
        break;
      case 52:
        seed = 68;
        break;
      case 53:
        seed = 88;
        break;
      case 54:
        seed = 210;
        break;
      case 55:
        seed = 223;
        break;
      case 56:
        seed = 149;
        break;
      case 57:
        seed = 10;
        break;
      case 58:
        seed = 134;
        break;
      case 59:
        seed = 192;
        break;
      case 60:
        seed = 3;
        break;
      case 61:
        seed = 244;
        break;
      case 62:
        seed = 151;
        break;
      case 63:
        seed = 158;
        break;
      case 64:
        seed = 65;
        break;
      case 65:
        seed = 172;
        break;
      case 66:
        seed = 211;
        break;
      case 67:
        seed = 222;
        break;
      case 68:
        seed = 169;
        break;
      case 69:
        seed = 14;
        break;
      case 70:
        seed = 127;
        break;
      case 71:
        seed = 243;
        break;
      case 72:
        seed = 36;
        break;
      case 73:
        seed = 126;
        break;
      case 74:
        seed = 139;
        break;
      case 75:
        seed = 90;
        break;
      case 76:
        seed = 143;
        break;
      case 77:
        seed = 46;
        break;
      case 78:
        seed = 180;
        break;
      case 79:
        seed = 249;
        break;
      case 80:
        seed = 236;
        break;
      case 81:
        seed = 16;
        break;
      case 82:
        seed = 208;
        break;
      case 83:
        seed = 80;
        break;
      case 84:
        seed = 110;
        break;
      case 85:
        seed = 216;
        break;
      case 86:
        seed = 98;
        break;
      case 87:
        seed = 19;
        break;
      case 88:
        seed = 150;
        break;
      case 89:
        seed = 45;
        break;
      case 90:
        seed = 105;
        break;
      case 91:
        seed = 13;
        break;
      case 92:
        seed = 157;
        break;
      case 93:
        seed = 227;
        break;
      case 94:
        seed = 239;
        break;
      case 95:
        seed = 101;
        break;
      case 96:
        seed = 242;
        break;
      case 97:
        seed = 37;
        break;
      case 98:
        seed = 131;
        break;
      case 99:
        seed = 231;
        break;
      case 100:
        seed = 237;
        break;
      case 101:
        seed = 185;
        break;
      case 102:
        seed = 170;
        break;
      case 103:
        seed = 220;
        break;
      case 104:
        seed = 106;
        break;
      case 105:
        seed = 17;
        break;
      case 106:
        seed = 250;
        break;
      case 107:
        seed = 155;
        break;
      case 108:
        seed = 25;
        break;
      case 109:
        seed = 74;
        break;
      case 110:
        seed = 255;
        break;
      case 111:
        seed = 204;
        break;
      case 112:
        seed = 221;
        break;
      case 113:
        seed = 35;
        break;
      case 114:
        seed = 47;
        break;
      case 115:
        seed = 217;
        break;
      case 116:
        seed = 70;
        break;
      case 117:
        seed = 72;
        break;
      case 118:
        seed = 191;
        break;
      case 119:
        seed = 99;
        break;
      case 120:
        seed = 119;
        break;
      case 121:
        seed = 246;
        break;
      case 122:
        seed = 94;
        break;
      case 123:
        seed = 122;
        break;
      case 124:
        seed = 39;
        break;
      case 125:
        seed = 73;
        break;
      case 126:
        seed = 67;
        break;
      case 127:
        seed = 197;
        break;
      case 128:
        seed = 202;
        break;
      case 129:
        seed = 178;
        break;
      case 130:
        seed = 95;
        break;
      case 131:
        seed = 228;
        break;
      case 132:
        seed = 49;
        break;
      case 133:
        seed = 26;
        break;
      case 134:
        seed = 205;
        break;
      case 135:
        seed = 238;
        break;
      case 136:
        seed = 125;
        break;
      case 137:
        seed = 240;
        break;
      case 138:
        seed = 130;
        break;
      case 139:
        seed = 128;
        break;
      case 140:
        seed = 200;
        break;
      case 141:
        seed = 163;
        break;
      case 142:
        seed = 97;
        break;
      case 143:
        seed = 233;
        break;
      case 144:
        seed = 195;
        break;
      case 145:
        seed = 135;
        break;
      case 146:
        seed = 146;
        break;
      case 147:
        seed = 32;
        break;
      case 148:
        seed = 148;
        break;
      case 149:
        seed = 193;
        break;
      case 150:
        seed = 38;
        break;
      case 151:
        seed = 55;
        break;
      case 152:
        seed = 103;
        break;
      case 153:
        seed = 84;
        break;
      case 154:
        seed = 175;
        break;
      case 155:
        seed = 34;
        break;
      case 156:
        seed = 15;
        break;
      case 157:
        seed = 93;
        break;
      case 158:
        seed = 69;
        break;
      case 159:
        seed = 166;
        break;
      case 160:
        seed = 176;
        break;
      case 161:
        seed = 165;
        break;
      case 162:
        seed = 30;
        break;
      case 163:
        seed = 224;
        break;
      case 164:
        seed = 209;
        break;
      case 165:
        seed = 136;
        break;
      case 166:
        seed = 190;
        break;
      case 167:
        seed = 177;
        break;
      case 168:
        seed = 196;
        break;
      case 169:
        seed = 226;
        break;
      case 170:
        seed = 164;
        break;
      case 171:
        seed = 235;
        break;
      case 172:
        seed = 31;
        break;
      case 173:
        seed = 29;
        break;
      case 174:
        seed = 102;
        break;
      case 175:
        seed = 132;
        break;
      case 176:
        seed = 184;
        break;
      case 177:
        seed = 147;
        break;
      case 178:
        seed = 129;
        break;
      case 179:
        seed = 154;
        break;
      case 180:
        seed = 179;
        break;
      case 181:
        seed = 212;
        break;
      case 182:
        seed = 189;
        break;
      case 183:
        seed = 92;
        break;
      case 184:
        seed = 117;
        break;
      case 185:
        seed = 229;
        break;
      case 186:
        seed = 168;
        break;
      case 187:
        seed = 50;
        break;
      case 188:
        seed = 141;
        break;
      case 189:
        seed = 86;
        break;
      case 190:
        seed = 219;
        break;
      case 191:
        seed = 43;
        break;
      case 192:
        seed = 112;
        break;
      case 193:
        seed = 7;
        break;
      case 194:
        seed = 144;
        break;
      case 195:
        seed = 58;
        break;
      case 196:
        seed = 188;
        break;
      case 197:
        seed = 0;
        break;
      case 198:
        seed = 27;
        break;
      case 199:
        seed = 123;
        break;
      case 200:
        seed = 85;
        break;
      case 201:
        seed = 174;
        break;
      case 202:
        seed = 232;
        break;
      case 203:
        seed = 56;
        break;
      case 204:
        seed = 142;
        break;
      case 205:
        seed = 18;
        break;
      case 206:
        seed = 82;
        break;
      case 207:
        seed = 199;
        break;
      case 208:
        seed = 156;
        break;
      case 209:
        seed = 138;
        break;
      case 210:
        seed = 121;
        break;
      case 211:
        seed = 109;
        break;
      case 212:
        seed = 53;
        break;
      case 213:
        seed = 114;
        break;
      case 214:
        seed = 64;
        break;
      case 215:
        seed = 173;
        break;
      case 216:
        seed = 152;
        break;
      case 217:
        seed = 241;
        break;
      case 218:
        seed = 78;
        break;
      case 219:
        seed = 162;
        break;
      case 220:
        seed = 60;
        break;
      case 221:
        seed = 1;
        break;
      case 222:
        seed = 247;
        break;
      case 223:
        seed = 76;
        break;
      case 224:
        seed = 145;
        break;
      case 225:
        seed = 54;
        break;
      case 226:
        seed = 81;
        break;
      case 227:
        seed = 206;
        break;
      case 228:
        seed = 100;
        break;
      case 229:
        seed = 218;
        break;
      case 230:
        seed = 108;
        break;
      case 231:
        seed = 254;
        break;
      case 232:
        seed = 96;
        break;
      case 233:
        seed = 182;
        break;
      case 234:
        seed = 234;
        break;
      case 235:
        seed = 5;
        break;
      case 236:
        seed = 83;
        break;
      case 237:
        seed = 71;
        break;
      case 238:
        seed = 187;
        break;
      case 239:
        seed = 44;
        break;
      case 240:
        seed = 12;
        break;
      case 241:
        seed = 104;
        break;
      case 242:
        seed = 160;
        break;
      case 243:
        seed = 52;
        break;
      case 244:
        seed = 225;
        break;
      case 245:
        seed = 183;
        break;
      case 246:
        seed = 79;
        break;
      case 247:
        seed = 215;
        break;
      case 248:
        seed = 207;
        break;
      case 249:
        seed = 115;
        break;
      case 250:
        seed = 42;
        break;
      case 251:
        seed = 203;
        break;
      case 252:
        seed = 118;
        break;
      case 253:
        seed = 198;
        break;
      case 254:
        seed = 21;
        break;
      default:
        seed = 66;
      }

      // mask combines maskKey and key. Its low byte feeds even positions and its second byte feeds
      // odd positions, each reduced by seed and wrapped into 0..255: a low byte of 10 with seed 22
      // gives -12, and adding 256 gives 244.
      int mask = maskKey ^ key;
      int evenMask = (mask & 255) - seed;
      if (evenMask < 0) {
        evenMask += 256;
      }

      int oddMask = ((mask & '\uffff') >>> 8) - seed;
      if (oddMask < 0) {
        oddMask += 256;
      }

      // Even and odd positions keep separate running masks, so each mask changes only with the
      // chars at its own parity.
      for (int i = 0; i < chars.length; i++) {
        char c = chars[i];
        if (i % 2 == 0) {
          chars[i] = (char)(c ^ evenMask);
          // After each char, the mask is rotated right by 3 within 8 bits and XORed with the char
          // just decoded, so decoding must go strictly left to right. For a mask of 1 the rotation
          // gives 32, before the XOR.
          evenMask = ((evenMask >>> 3 | evenMask << 5) ^ chars[i]) & 255;
        } else {
          chars[i] = (char)(c ^ oddMask);
          oddMask = ((oddMask >>> 3 | oddMask << 5) ^ chars[i]) & 255;
        }
      }

      // Stored interned, so later calls for this index return the same instance without decoding
      // again.
      PluginLoadListener.decodedStrings[index] = (new String(chars)).intern();
    }

    return PluginLoadListener.decodedStrings[index];
  }
}
