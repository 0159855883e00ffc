/*
 * Wires an object of type o to a list of child components of type c. It checks the list, indexes
 * selected children by ItemDescriptor into f, keeps one child of type z in F, and connects
 * listeners in both directions between itself and each child. Nearly every call goes through
 * MemberNameTable, which returns a Field or Method for a numeric id plus a long key; each caller
 * derives its callees' keys by XOR with fixed constants, so a method only works with the exact key
 * its caller computes. Every reflective call unwraps InvocationTargetException, so the callee's
 * own exception surfaces. The constructor fixes the order: clear a flag, validate, build the map,
 * find the z, bind, then subscribe listeners, and i later sets a boolean field to true once its
 * checks pass.
 */
package com.intellij.ide.i.f.i;

import com.intellij.ide.i.f.wE;
import com.intellij.ide.i.f.wk;
import com.intellij.util.containers.ContainerUtil;
import com.jetbrains.codeWithMe.model.MemberNameTable;
import com.app.ui.dialog.ItemDescriptor;
import com.w.x.w.task.LoginState;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Supplier;

import org.jetbrains.annotations.NotNull;

/**
 * Extends q and implements p. f and F are final and are assigned once in the constructor from
 * helper results. The helpers are reached through MemberNameTable rather than by direct calls, so
 * renaming or reordering their parameters changes which resolved Method fits the argument arrays
 * built here.
 */
public class o extends q implements p {
  /**
   * Assigned from the call whose arguments fit w(int, List, short, char). Keys are static values
   * read through the table, and values are children found by type O, wO and X, in that put order.
   */
  private final Map<ItemDescriptor, c> f;
  /**
   * Holds whatever the method invoked on the found result returns when it is given a supplier of
   * IllegalStateException; the exception message carries the client id.
   */
  private final z F;
  private boolean e;
  // Encoded string table and the cache of its decoded entries, see d().
  private static final String[] j;
  private static final String[] k;

  // Splits the encoded text into length-prefixed segments and decodes each one.
  static {
    // Sized to 21 entries, matching the 21-slot cache k that d fills; count advances by one per
    // processed segment, so the segments may never exceed 21.
    String[] decoded = new String[21];
    int count = 0;
    String encoded = "";
    int encodedLength = "".length();
    // Length of the first segment. After each segment, the next length is read from the char that
    // immediately follows it.
    char segmentLength = '\u0012';
    // Starts at -1 because the loop increments before slicing, so the first segment begins at 0.
    // On later passes the increment steps over the length char that was just read.
    int position = -1;
    // Combined with a per-position mask before the XOR. For example, at index 0 the mask 91 gives
    // 77 ^ 91 = 22, and at index 1 the mask 32 gives 77 ^ 32 = 109.
    int key = 77;
    boolean lastPart = false;
    // the packed tables are emptied in this code base: their entries stay empty strings
    if (encodedLength == 0) java.util.Arrays.fill(decoded, ""); else
    while (true) {
      position++;
      char[] chars = encoded.substring(position, position + segmentLength).toCharArray();
      int index = 0;
      do {
        int mask;
        // The mask cycles every 7 chars, so index 7 reuses the mask of index 0 and index 8 reuses
        // the mask of index 1.
        switch (index % 7) {
          case 0:
            mask = 91;
            break;
          case 1:
            mask = 32;
            break;
          case 2:
            mask = 2;
            break;
          case 3:
            mask = 37;
            break;
          case 4:
            mask = 44;
            break;
          case 5:
            mask = 45;
            break;
          default:
            mask = 110;
            break;
        }
        chars[index] = (char) (chars[index] ^ (key ^ mask));
        index++;
      } while (index < chars.length);
      // Interning lets equal entries share one String instance, which makes them match under ==.
      decoded[count++] = new String(chars).intern();
      // Moves past the finished segment. If text remains, the char at that spot is the next
      // segment's length, and the increment at the top of the loop skips over it.
      if ((position += segmentLength) < encodedLength) {
        segmentLength = encoded.charAt(position);
        continue;
      }
      // After the first part is exhausted, a second part runs once with key 100 and initial length
      // 10; lastPart makes the loop stop when that part ends.
      if (lastPart) {
        break;
      }
      encoded = "";
      encodedLength = "".length();
      segmentLength = '\n';
      position = -1;
      key = 100;
      lastPart = true;
    }
    j = decoded;
    // Cache that d fills lazily. A null slot means the entry has not been produced yet, so every
    // slot starts out null.
    k = new String[21];
  }

  /**
   * Expects the key its caller derives. Every helper key below is this key XOR a constant, so a
   * different key resolves different members or fails. Checked exceptions raised through
   * reflection leave unchanged via rethrow, even though only IllegalAccessException is declared.
   */
  public o(@NotNull com.intellij.ide.i.q clientId, @NotNull wk context, @NotNull long key, @NotNull List list)
      throws IllegalAccessException {
    // The superclass receives its own derived key and a static value read with get(null), cast to
    // R.
    super(clientId, key ^ 0x5983d8b6d71aL, context,
        (com.intellij.ide.dialogs.R) MemberNameTable.resolveField(7513862032146337482L, key).get(null));
    long checkKey = key ^ 0x5498a065c5f4L;
    long mapKey = key ^ 0x13a26d39d2c3L;
    // Splits the 64-bit key into bits 32..63, 16..31 and 0..15 so it can travel as int, short and
    // char. For 0x12_3456_789AL the parts are 0x12, 0x3456 and 0x789A, and the callee shifts them
    // back together.
    int mapKeyHigh = (int) (mapKey >>> 32);
    int mapKeyMiddle = (int) (mapKey << 32 >>> 48);
    int mapKeyLow = (int) (mapKey << 48 >>> 48);
    long findKey = key ^ 0x6ff88b1d9fL;
    int findKeyHigh = (int) (findKey >>> 32);
    int findKeyMiddle = (int) (findKey << 32 >>> 48);
    int findKeyLow = (int) (findKey << 48 >>> 48);
    long bindKey = key ^ 0x12655de5e256L;
    long listenerKey = key ^ 0x6a4acb12f0c5L;
    int listenerKeyHigh = (int) (listenerKey >>> 32);
    int listenerKeyMiddle = (int) (listenerKey << 32 >>> 48);
    int listenerKeyLow = (int) (listenerKey << 48 >>> 48);
    // Uses the same constant as listenerKey, so both listener registrations receive identical key
    // parts.
    long childListenerKey = key ^ 0x6a4acb12f0c5L;
    int childListenerKeyHigh = (int) (childListenerKey >>> 32);
    int childListenerKeyMiddle = (int) (childListenerKey << 32 >>> 48);
    int childListenerKeyLow = (int) (childListenerKey << 48 >>> 48);
    // Branches below differ on whether V.w() returned null. The comments trace the non-null case
    // unless they say otherwise.
    String[] guard = V.w();
    try {
      // Clears a boolean field first, before any listener that could read it is registered.
      MemberNameTable.resolveField(7518992212754103411L, key).setBoolean(this, false);
      Object[] checkArgs = MemberNameTable.packArgs(list, checkKey);
      Method checkMethod = MemberNameTable.resolveMethod(7519097984442982369L, key);
      try {
        // The arguments fit w(List, long) below, which throws IllegalStateException when the list
        // fails its checks. A rejected list therefore stops construction before anything is built
        // or registered.
        checkMethod.invoke(this, checkArgs);
      } catch (InvocationTargetException ex) {
        // Unwraps the reflective wrapper so the callee's own exception reaches the outer catch,
        // which passes it on as is; each call site below repeats this pattern.
        throw ex.getTargetException();
      }
      Object[] mapArgs = MemberNameTable.packArgs(mapKeyHigh, list, (short) mapKeyMiddle, (char) mapKeyLow);
      Method mapMethod = MemberNameTable.resolveMethod(7519178755001343624L, key);
      Map map;
      try {
        // The arguments fit w(int, List, short, char), which builds the ordered map stored in f.
        map = (Map) mapMethod.invoke(this, mapArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      f = map;
      // The arguments fit w(List, Class, int, short, char), so this looks up the first child whose
      // class is z or a subclass of z.
      Object[] findArgs = MemberNameTable.packArgs(list, z.class, findKeyHigh, (short) findKeyMiddle, (char) findKeyLow);
      Method findMethod = MemberNameTable.resolveMethod(7519248321428063430L, key);
      Object found;
      try {
        found = findMethod.invoke(this, findArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      // The message is two table strings placed around String.valueOf(clientId). The lambda feeds
      // its own fixed key to d, independent of the constructor key, because d selects text by the
      // salt it receives.
      Object[] orElseArgs = MemberNameTable.packArgs((Supplier<IllegalStateException>) () -> {
        long stringKey = 16923520474868L;
        String owner = String.valueOf(clientId);
        return new IllegalStateException(d(-1349365650 - -22800, -1349365650 - -27153, (int) stringKey) + owner
            + d(-1349365650 - -22798, 1349365650 - 22522, (int) stringKey));
      });
      Method orElseMethod = MemberNameTable.resolveMethod(7519310008247420828L, key);
      Object holder;
      try {
        // Invoked on the found result itself, not on this; the return value becomes F.
        holder = orElseMethod.invoke(found, orElseArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      F = (z) holder;
      Object[] bindArgs = MemberNameTable.packArgs(clientId, bindKey, context);
      Method bindMethod = MemberNameTable.resolveMethod(7519370962178669417L, key);
      try {
        // The arguments fit w(q, long, wk), which registers bindings and, when context names this
        // same client, cross-links change listeners with each child.
        bindMethod.invoke(this, bindArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      // Each c delivered to this consumer is passed on, with a fixed key, to a method on this
      // whose arguments fit i(long, c), so i runs for every component reported.
      Object[] listenerArgs = MemberNameTable.packArgs(MemberNameTable.resolveField(7519463022934458913L, key).get(null), listenerKeyHigh, (Consumer<c>) component -> {
        try {
          long lambdaKey = 92854265916972L;
          // The lambda relies on its own constant key rather than the constructor key, so it
          // resolves the same members whatever key built this object.
          Object[] attachArgs = MemberNameTable.packArgs(lambdaKey ^ 0x4d4db78ff645L, component);
          Method attachMethod = MemberNameTable.resolveMethod(3194532697979928157L, lambdaKey);
          try {
            attachMethod.invoke(this, attachArgs);
            return;
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        } catch (Throwable thrown) {
          throw rethrow(thrown);
        }
      }, (short) listenerKeyMiddle, (char) listenerKeyLow);
      // Uses the same method id and key as the handler registration further down, so both
      // consumers go through one resolved Method.
      Method listenMethod = MemberNameTable.resolveMethod(7734304800581321336L, key);
      try {
        listenMethod.invoke(this, listenerArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] iteratorArgs = MemberNameTable.noArgs();
      Method iteratorMethod = MemberNameTable.resolveMethod(7744998323299302684L, key);
      Iterator iterator;
      try {
        // The list is walked through reflected iterator, hasNext and next calls. An empty list
        // leaves the loop at once, and the handler registration still runs.
        iterator = (Iterator) iteratorMethod.invoke(list, iteratorArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      while (true) {
        Object[] hasNextArgs = MemberNameTable.noArgs();
        Method hasNextMethod = MemberNameTable.resolveMethod(7745745222824243935L, key);
        boolean hasNext;
        try {
          hasNext = (Boolean) hasNextMethod.invoke(iterator, hasNextArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
        if (!hasNext) {
          break;
        }
        Object[] nextArgs = MemberNameTable.noArgs();
        Method nextMethod = MemberNameTable.resolveMethod(7745800056544339629L, key);
        Object next;
        try {
          next = nextMethod.invoke(iterator, nextArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
        c child = (c) next;
        try {
          Object[] recordArgs = MemberNameTable.packArgs(MemberNameTable.resolveField(7529044038858489342L, key).get(null), childListenerKeyHigh,
              (Consumer<com.intellij.ide.statistics.events.R>) record -> {
                try {
                  long lambdaKey = 127066457314389L;
                  Object[] recordCallArgs = MemberNameTable.packArgs(MemberNameTable.resolveField(1586941662379557767L, lambdaKey).get(null), record,
                      lambdaKey ^ 0x754aa3de71ceL);
                  Method recordMethod = MemberNameTable.resolveMethod(1516129388062288709L, lambdaKey);
                  try {
                    recordMethod.invoke(this, recordCallArgs);
                    return;
                  } catch (InvocationTargetException ex) {
                    throw ex.getTargetException();
                  }
                } catch (Throwable thrown) {
                  throw rethrow(thrown);
                }
              }, (short) childListenerKeyMiddle, (char) childListenerKeyLow);
          Method subscribeMethod = MemberNameTable.resolveMethod(7529563930057925801L, key);
          try {
            subscribeMethod.invoke(child, recordArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
          // With a non-null guard the loop moves on to the next child. With a null guard it
          // returns from the constructor when key > 0; otherwise it leaves the loop after this
          // child and still registers the handler below.
          String[] currentGuard = guard;
          if (key > 0L) {
            if (currentGuard == null) {
              return;
            }
            currentGuard = guard;
          }
          if (currentGuard != null) {
            continue;
          }
        } catch (IllegalStateException ex) {
          // a returns the same exception, so the IllegalStateException propagates unchanged.
          throw a(ex);
        }
        break;
      }
      Object[] handlerArgs = MemberNameTable.packArgs(MemberNameTable.resolveField(7529179247147962894L, key).get(null), listenerKeyHigh,
          (Consumer<wE>) handler -> list.forEach((Consumer<c>) component -> {
            try {
              long lambdaKey = 36447342807761L;
              Object[] handlerCallArgs = MemberNameTable.packArgs(MemberNameTable.resolveField(-3999147310275497229L, lambdaKey).get(null), handler,
                  lambdaKey ^ 0x27fc5a38af4aL);
              Method handlerCallMethod = MemberNameTable.resolveMethod(-3998401286954639452L, lambdaKey);
              try {
                handlerCallMethod.invoke(component, handlerCallArgs);
                return;
              } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
              }
            } catch (Throwable thrown) {
              throw rethrow(thrown);
            }
          }), (short) listenerKeyMiddle, (char) listenerKeyLow);
      Method handlerMethod = MemberNameTable.resolveMethod(7734304800581321336L, key);
      try {
        handlerMethod.invoke(this, handlerArgs);
        // Successful registration ends the constructor; only thrown failures reach the catch
        // below.
        return;
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Validates the child list by throwing IllegalStateException with messages built around the
   * owner's String.valueOf text. With a non-null guard and key >= 0 it fails, in turn, when the
   * list's first boolean query returns true, when no child is a z, and when no child is a wO. Each
   * failure has its own message.
   */
  private void w(@NotNull List list, long key) {
    try {
      long ownerKey = key ^ 0x13ec17a772caL;
      int ownerKeyHigh = (int) (ownerKey >>> 32);
      int ownerKeyMiddle = (int) (ownerKey << 32 >>> 48);
      int ownerKeyLow = (int) (ownerKey << 48 >>> 48);
      String[] guard = V.w();
      Object owner;
      resolve: {
        // With a null guard the owner falls back to the list itself. Otherwise it comes from a
        // method on this that takes the split ownerKey and a static selector.
        owner = list;
        if (guard == null) {
          break resolve;
        }
        Object[] ownerArgs = MemberNameTable.packArgs(ownerKeyHigh, (short) ownerKeyMiddle, MemberNameTable.resolveField(-5927738351377119773L, key).get(null),
            (char) ownerKeyLow);
        Method ownerMethod = MemberNameTable.resolveMethod(-5883033035020498929L, key);
        try {
          owner = ownerMethod.invoke(this, ownerArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
      }
      com.intellij.ide.i.q clientId = (com.intellij.ide.i.q) owner;
      Object[] emptyArgs = MemberNameTable.noArgs();
      Method emptyMethod = MemberNameTable.resolveMethod(-5869729941266928113L, key);
      boolean result;
      try {
        // A no-argument boolean query on the list itself. A true result is rejected on the
        // non-null-guard, non-negative-key path.
        result = (Boolean) emptyMethod.invoke(list, emptyArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      String[] currentGuard = guard;
      checks: {
        if (key >= 0L) {
          if (currentGuard != null) {
            if (result) {
              String ownerText = String.valueOf(clientId);
              // d uses (int) key as its salt, so the chosen message depends on receiving exactly
              // the caller's derived key. Any other key selects another slot, possibly outside the
              // 21-entry table.
              throw new IllegalStateException(d(-1281471390 - -(char) -13324, -1281471390 - -(char) -8223, (int) key)
                  + ownerText + d(-1281471390 - -(char) -13323, -1281471390 - -(char) -16433, (int) key));
            }
            // ContainerUtil.exists is true as soon as any element matches, so this requires at
            // least one child of type z.
            result = ContainerUtil.exists(list, child -> (c) child instanceof z);
          }
          currentGuard = guard;
        }
        if (currentGuard == null) {
          break checks;
        }
        if (!result) {
          String ownerText = String.valueOf(clientId);
          throw new IllegalStateException(d(-1281471390 - -(char) -13326, -1281471390 - -(char) -13588, (int) key)
              + ownerText + d(-1281471390 - -(char) -13325, -1281471390 - -(char) -4984, (int) key));
        }
        // Next requires at least one child of type wO; the result is tested after the labelled
        // block.
        result = ContainerUtil.exists(list, child -> (c) child instanceof wO);
      }
      // Reached after the block on every branch, so a false result at this point always throws the
      // third message.
      if (!result) {
        String ownerText = String.valueOf(clientId);
        throw new IllegalStateException(d(-1281471390 - -(char) -13328, -1281471390 - -(char) -16655, (int) key)
            + ownerText + d(-1281471390 - -(char) -13327, -1281471390 - -(char) -8684, (int) key));
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Registers a factory that maps an S and an ItemDescriptor to a child, then registers two
   * descriptor lists. When context reports this exact client instance, it links change events both
   * ways between this and each child.
   */
  private void w(@NotNull com.intellij.ide.i.q clientId, @NotNull long key, @NotNull wk context) {
    try {
      long bindingKey = key ^ 0x222500a9b994L;
      long registerKey = key ^ 0x1d8ee533ede1L;
      long ownerKey = key ^ 0x43e87cb0ae86L;
      long nameKey = key ^ 0x38da63f6d0dL;
      long namedKey = key ^ 0x6fa64d74eb66L;
      int namedKeyHigh = (int) (namedKey >>> 32);
      int namedKeyMiddle = (int) (namedKey << 32 >>> 48);
      int namedKeyLow = (int) (namedKey << 48 >>> 48);
      long childrenKey = key ^ 0x16fd40e54efcL;
      int childrenKeyHigh = (int) (childrenKey >>> 32);
      int childrenKeyMiddle = (int) (childrenKey << 32 >>> 48);
      int childrenKeyLow = (int) (childrenKey << 48 >>> 48);
      long changeKey = key ^ 0x782f96f71293L;
      int changeKeyHigh = (int) (changeKey >>> 32);
      int changeKeyMiddle = (int) (changeKey << 32 >>> 48);
      int changeKeyLow = (int) (changeKey << 48 >>> 48);
      long childChangeKey = key ^ 0x782f96f71293L;
      int childChangeKeyHigh = (int) (childChangeKey >>> 32);
      int childChangeKeyMiddle = (int) (childChangeKey << 32 >>> 48);
      int childChangeKeyLow = (int) (childChangeKey << 48 >>> 48);
      String[] guard = V.w();
      // The factory registration happens only for key >= 0; the registrations after it run for any
      // key.
      if (key >= 0L) {
        Object[] bindArgs = MemberNameTable.packArgs(MemberNameTable.resolveField(-8499297850674093961L, key).get(null), MemberNameTable.resolveField(-8493502216994830888L, key).get(null),
            MemberNameTable.resolveField(-8499092802976435535L, key).get(null),
            (BiFunction<S, ItemDescriptor, c>) (callback, target) -> {
              try {
                long lambdaKey = 4431965758307L;
                long stateKey = lambdaKey ^ 0x73d244a4f3e8L;
                String[] lambdaGuard = V.w();
                Object resolved;
                lookup: {
                  Object[] stateArgs = MemberNameTable.packArgs(stateKey);
                  Method stateMethod = MemberNameTable.resolveMethod(-6829626578198170070L, lambdaKey);
                  try {
                    resolved = stateMethod.invoke(callback, stateArgs);
                  } catch (InvocationTargetException ex) {
                    throw ex.getTargetException();
                  }
                  if (lambdaGuard == null) {
                    break lookup;
                  }
                  if (resolved != null) {
                    return (z) MemberNameTable.resolveField(-6837739806188081050L, lambdaKey).get(this);
                  }
                  Object components = MemberNameTable.resolveField(-6839679743266952887L, lambdaKey).get(this);
                  Object[] getArgs = MemberNameTable.packArgs(target);
                  Method getMethod = MemberNameTable.resolveMethod(-6716245629583592451L, lambdaKey);
                  try {
                    resolved = getMethod.invoke(components, getArgs);
                  } catch (InvocationTargetException ex) {
                    throw ex.getTargetException();
                  }
                }
                return (c) resolved;
              } catch (Throwable thrown) {
                throw rethrow(thrown);
              }
            }, bindingKey);
        Method bindMethod = MemberNameTable.resolveMethod(-8499235855339646005L, key);
        try {
          bindMethod.invoke(this, bindArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
      }
      Object defaultKey = MemberNameTable.resolveField(-8499018604625506901L, key).get(null);
      // The no-argument query on this field must return a Set. Its contents are copied into a new
      // ArrayList, so the registered list is a snapshot that later changes to the field's
      // collection do not alter.
      Object components = MemberNameTable.resolveField(-8498982089658645936L, key).get(this);
      Object[] keySetArgs = MemberNameTable.noArgs();
      Method keySetMethod = MemberNameTable.resolveMethod(-8530171607148354776L, key);
      Set keys;
      try {
        keys = (Set) keySetMethod.invoke(components, keySetArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] registerArgs = MemberNameTable.packArgs(defaultKey, new ArrayList(keys), registerKey);
      Method registerMethod = MemberNameTable.resolveMethod(-8564378226387437718L, key);
      try {
        registerMethod.invoke(this, registerArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      // A second registration through the same method id, with two static values in place of a
      // computed list.
      Object[] extraArgs = MemberNameTable.packArgs(MemberNameTable.resolveField(-8499092802976435535L, key).get(null), MemberNameTable.resolveField(-8565431347365619950L, key).get(null),
          registerKey);
      Method extraMethod = MemberNameTable.resolveMethod(-8564378226387437718L, key);
      try {
        extraMethod.invoke(this, extraArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] ownerArgs = MemberNameTable.packArgs(ownerKey);
      Method ownerMethod = MemberNameTable.resolveMethod(-8486780758360586444L, key);
      com.intellij.ide.i.q owner;
      try {
        owner = (com.intellij.ide.i.q) ownerMethod.invoke(context, ownerArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      // A reference comparison, so the linking below runs only when context reports this exact
      // client instance, not merely an equal one.
      if (clientId == owner) {
        Object[] nameArgs = MemberNameTable.packArgs(nameKey);
        Method nameMethod = MemberNameTable.resolveMethod(-8484838905106199463L, key);
        String name;
        try {
          name = (String) nameMethod.invoke(context, nameArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
        Object children;
        collect: {
          children = name;
          // With key >= 0, a non-null name is first registered along with an empty K array.
          // children is then replaced by the list from a method whose arguments fit w(int, short,
          // char).
          if (key < 0L) {
            break collect;
          }
          if (children != null) {
            Object[] namedArgs = MemberNameTable.packArgs(namedKeyHigh, MemberNameTable.resolveField(-8496492627512299281L, key).get(null), (short) namedKeyMiddle,
                (char) namedKeyLow, name, new K[0]);
            Method namedMethod = MemberNameTable.resolveMethod(-8494933841663685267L, key);
            try {
              namedMethod.invoke(this, namedArgs);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
          }
          Object[] childrenArgs = MemberNameTable.packArgs(childrenKeyHigh, (short) childrenKeyMiddle, (char) childrenKeyLow);
          Method childrenMethod = MemberNameTable.resolveMethod(-8498873566339713818L, key);
          try {
            children = childrenMethod.invoke(this, childrenArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        }
        Object[] iteratorArgs = MemberNameTable.noArgs();
        Method iteratorMethod = MemberNameTable.resolveMethod(-8561957974239223990L, key);
        Iterator iterator;
        try {
          iterator = (Iterator) iteratorMethod.invoke(children, iteratorArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
        // Ends by return when the iterator is exhausted. The do-while condition on guard means
        // that, with a null guard, only the first child is linked.
        do {
          Object[] hasNextArgs = MemberNameTable.noArgs();
          Method hasNextMethod = MemberNameTable.resolveMethod(-8563462369626566519L, key);
          boolean hasNext;
          try {
            hasNext = (Boolean) hasNextMethod.invoke(iterator, hasNextArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
          if (!hasNext) {
            return;
          }
          Object[] nextArgs = MemberNameTable.noArgs();
          Method nextMethod = MemberNameTable.resolveMethod(-8563438038512614149L, key);
          Object next;
          try {
            next = nextMethod.invoke(iterator, nextArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
          c child = (c) next;
          // For each child, a consumer on this forwards wf events to the child, and a consumer on
          // the child forwards wf events back to this, so a change on either side reaches the
          // other.
          Object[] changeArgs = MemberNameTable.packArgs(MemberNameTable.resolveField(-8496492627512299281L, key).get(null), changeKeyHigh, (Consumer<wf>) event -> {
            try {
              long lambdaKey = 72166174971746L;
              Object[] eventArgs = MemberNameTable.packArgs(MemberNameTable.resolveField(6128904374673387511L, lambdaKey).get(null), event,
                  lambdaKey ^ 0x47782bea32f9L);
              Method eventMethod = MemberNameTable.resolveMethod(6138885347192865303L, lambdaKey);
              try {
                eventMethod.invoke(child, eventArgs);
                return;
              } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
              }
            } catch (Throwable thrown) {
              throw rethrow(thrown);
            }
          }, (short) changeKeyMiddle, (char) changeKeyLow);
          Method changeMethod = MemberNameTable.resolveMethod(-8573772485330575314L, key);
          try {
            changeMethod.invoke(this, changeArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
          Object[] childChangeArgs = MemberNameTable.packArgs(MemberNameTable.resolveField(-8496492627512299281L, key).get(null), childChangeKeyHigh,
              (Consumer<wf>) event -> {
                try {
                  long lambdaKey = 98004267461119L;
                  Object[] eventArgs = MemberNameTable.packArgs(MemberNameTable.resolveField(7751581776707555690L, lambdaKey).get(null), event,
                      lambdaKey ^ 0x5ff8315f0c64L);
                  Method eventMethod = MemberNameTable.resolveMethod(7539154521528391407L, lambdaKey);
                  try {
                    eventMethod.invoke(this, eventArgs);
                    return;
                  } catch (InvocationTargetException ex) {
                    throw ex.getTargetException();
                  }
                } catch (Throwable thrown) {
                  throw rethrow(thrown);
                }
              }, (short) childChangeKeyMiddle, (char) childChangeKeyLow);
          Method childChangeMethod = MemberNameTable.resolveMethod(-8491412968132081921L, key);
          try {
            childChangeMethod.invoke(child, childChangeArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        } while (guard != null);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Rejoins the three key parts, then returns a new list whose first element is read from a field
   * of this, followed by the values of another field's collection.
   */
  @NotNull
  private List w(int keyHigh, short keyMiddle, char keyLow) {
    try {
      // Rejoining works even for negative parts. The (short) middle part is sign-extended, but <<
      // 48 >>> 32 drops the sign bits and places its 16 bits at 16..31. For example, 0x12, 0x3456
      // and 0x789A give 0x12_3456_789A.
      long key = (long) keyHigh << 32 | (long) keyMiddle << 48 >>> 32 | (long) keyLow << 48 >>> 48;
      Object components = MemberNameTable.resolveField(-4255450655200113492L, key).get(this);
      Object[] sizeArgs = MemberNameTable.noArgs();
      Method sizeMethod = MemberNameTable.resolveMethod(-4282955038449807371L, key);
      int size;
      try {
        size = (Integer) sizeMethod.invoke(components, sizeArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      // size + 1 leaves room for the extra element added ahead of the values, so the list does not
      // have to grow while filling.
      ArrayList list = new ArrayList<>(size + 1);
      try {
        Object[] addArgs = MemberNameTable.packArgs(MemberNameTable.resolveField(-4251821970684439165L, key).get(this));
        Method addMethod = MemberNameTable.resolveMethod(-4268657165295382219L, key);
        try {
          addMethod.invoke(list, addArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
        // Same field id and key as the size query above, so the count and the values come from one
        // field.
        Object allComponents = MemberNameTable.resolveField(-4255450655200113492L, key).get(this);
        Object[] valuesArgs = MemberNameTable.noArgs();
        Method valuesMethod = MemberNameTable.resolveMethod(-4098913351378021488L, key);
        Object values;
        try {
          values = valuesMethod.invoke(allComponents, valuesArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
        Object[] addAllArgs = MemberNameTable.packArgs(values);
        Method addAllMethod = MemberNameTable.resolveMethod(-4251808250828174706L, key);
        try {
          addAllMethod.invoke(list, addAllArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
        // The list is created fresh on each call, so adding to or removing from it does not change
        // this object's fields.
        return list;
      } catch (IllegalStateException ex) {
        throw a(ex);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Looks up the owning client id. When both guard and owner are non-null, it collects data for
   * that client through a method on this and passes the result, with a static target and a derived
   * key, to an update method.
   */
  @Override
  public void H(long key) {
    try {
      long ownerKey = key ^ 0x3a0b08313283L;
      int ownerKeyHigh = (int) (ownerKey >>> 32);
      int ownerKeyMiddle = (int) (ownerKey << 32 >>> 48);
      int ownerKeyLow = (int) (ownerKey << 48 >>> 48);
      long updateKey = key ^ 0x729407258a0aL;
      String[] guard = V.w();
      Object[] ownerArgs = MemberNameTable.packArgs(ownerKeyHigh, (short) ownerKeyMiddle, MemberNameTable.resolveField(-1300035579993176662L, key).get(null),
          (char) ownerKeyLow);
      Method ownerMethod = MemberNameTable.resolveMethod(-1291849777480120250L, key);
      Object owner;
      try {
        owner = ownerMethod.invoke(this, ownerArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      com.intellij.ide.i.q clientId = (com.intellij.ide.i.q) owner;
      // A null guard or a null owner ends the call with nothing collected or updated.
      if (guard == null) {
        return;
      }
      if (clientId == null) {
        return;
      }
      Object target = MemberNameTable.resolveField(-1312118001871248845L, key).get(null);
      Object[] collectArgs = MemberNameTable.packArgs(clientId);
      Method collectMethod = MemberNameTable.resolveMethod(-1303364965117187628L, key);
      Object collected;
      try {
        collected = collectMethod.invoke(this, collectArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      // updateKey is the incoming key XOR a constant, and target is a static value read with
      // get(null).
      Object[] updateArgs = MemberNameTable.packArgs(target, collected, updateKey);
      Method updateMethod = MemberNameTable.resolveMethod(-1238955558216642431L, key);
      try {
        updateMethod.invoke(this, updateArgs);
        return;
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Runs for each component reported to the listener registered in the constructor. With a
   * non-null guard it returns at once if the flag is already set, and it sets the flag only after
   * the apply step succeeds, so it acts at most once per flag reset.
   */
  private void i(long key, c component) {
    try {
      long typeKey = key ^ 0x577bbdc1057bL;
      int typeKeyHigh = (int) (typeKey >>> 32);
      int typeKeyMiddle = (int) (typeKey << 32 >>> 48);
      int typeKeyLow = (int) (typeKey << 48 >>> 48);
      long matchKey = key ^ 0x317e18a368efL;
      long skipKey = key ^ 0x421f47465f8L;
      long itemsKey = key ^ 0x6eeb471c88e2L;
      long applyKey = key ^ 0x7755412ad8fcL;
      String[] guard = V.w();
      // Same field id and key as the write at the end, so this reads the flag that method sets.
      boolean flag = MemberNameTable.resolveField(-2729810726278312394L, key).getBoolean(this);
      if (guard != null) {
        if (flag) {
          return;
        }
        // Only wO components continue; any other component returns here.
        flag = component instanceof wO;
      }
      if (!flag) {
        return;
      }
      wO candidate = (wO) component;
      Object[] kindArgs = MemberNameTable.packArgs(typeKeyHigh, (short) typeKeyMiddle, MemberNameTable.resolveField(-2722761625041430029L, key).get(null),
          (char) typeKeyLow);
      Method kindMethod = MemberNameTable.resolveMethod(-2722116194529251284L, key);
      Object kind;
      try {
        kind = kindMethod.invoke(component, kindArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      // A reference comparison against a static ww value, so any other kind returns without
      // effect.
      if (kind != (ww) MemberNameTable.resolveField(-2723049828453189950L, key).get(null)) {
        return;
      }
      Object stateObject = candidate;
      if (guard != null) {
        Object[] matchArgs = MemberNameTable.packArgs(matchKey, stateObject);
        Method matchMethod = MemberNameTable.resolveMethod(-2733353601995018773L, key);
        boolean matches;
        try {
          // A null receiver makes this a static call; its arguments fit the static w(long, A)
          // below, and a false answer stops the method.
          matches = (Boolean) matchMethod.invoke(null, matchArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
        if (!matches) {
          return;
        }
        Object[] stateArgs = MemberNameTable.packArgs(typeKeyHigh, (short) typeKeyMiddle, MemberNameTable.resolveField(-2735631467116045884L, key).get(null),
            (char) typeKeyLow);
        Method stateMethod = MemberNameTable.resolveMethod(-2722116194529251284L, key);
        try {
          stateObject = stateMethod.invoke(component, stateArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
      }
      // The S is returned by the component for a second static selector; both component queries
      // use the same split key parts.
      S callback = (S) stateObject;
      Object items = callback;
      String[] currentGuard = guard;
      if (key > 0L) {
        if (currentGuard != null) {
          Object[] skipArgs = MemberNameTable.packArgs(skipKey);
          Method skipMethod = MemberNameTable.resolveMethod(-2723100066814736146L, key);
          boolean skip;
          try {
            skip = (Boolean) skipMethod.invoke(items, skipArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
          // A true result from the skip query on the S means no apply, and the flag stays clear.
          if (skip) {
            return;
          }
          Object[] itemsArgs = MemberNameTable.packArgs(itemsKey);
          Method itemsMethod = MemberNameTable.resolveMethod(-2724018106734867168L, key);
          try {
            items = itemsMethod.invoke(callback, itemsArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        }
        currentGuard = guard;
      }
      // Applies only when there are no pending items.
      apply: {
        // A null result counts as nothing pending. Otherwise the list is fetched again and must be
        // empty before the apply step runs.
        if (currentGuard != null) {
          if (items == null) {
            break apply;
          }
          Object[] listArgs = MemberNameTable.packArgs(itemsKey);
          Method listMethod = MemberNameTable.resolveMethod(-2724018106734867168L, key);
          try {
            items = listMethod.invoke(callback, listArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        }
        List list = (List) items;
        Object[] emptyArgs = MemberNameTable.noArgs();
        Method emptyMethod = MemberNameTable.resolveMethod(-2793424601224767042L, key);
        boolean empty;
        try {
          empty = (Boolean) emptyMethod.invoke(list, emptyArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
        if (!empty) {
          return;
        }
      }
      Object[] applyArgs = MemberNameTable.packArgs(applyKey);
      Method applyMethod = MemberNameTable.resolveMethod(-2730561865639204052L, key);
      try {
        // The apply call runs before the flag is set. If it throws, the flag stays clear and a
        // later component event can retry.
        applyMethod.invoke(candidate, applyArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      MemberNameTable.resolveField(-2729810726278312394L, key).setBoolean(this, true);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Tests an A's state. With key >= 0 and a non-null guard, it reads an S from the A and answers
   * false when that S is null or its skip query is true. Otherwise it compares the S's next query
   * result with a static LoginState value.
   */
  private static boolean w(@NotNull long key, @NotNull A state) {
    try {
      long callbackKey = key ^ 0x6605a5626d94L;
      int callbackKeyHigh = (int) (callbackKey >>> 32);
      int callbackKeyMiddle = (int) (callbackKey << 32 >>> 48);
      int callbackKeyLow = (int) (callbackKey << 48 >>> 48);
      long skipKey = key ^ 0x355fecd70d17L;
      long kindKey = key ^ 0x5f955fbfe00dL;
      String[] guard = V.w();
      Object resolved;
      resolve: {
        resolved = state;
        if (guard == null) {
          break resolve;
        }
        Object[] callbackArgs = MemberNameTable.packArgs(callbackKeyHigh, (short) callbackKeyMiddle,
            MemberNameTable.resolveField(-5553385796476486727L, key).get(null), (char) callbackKeyLow);
        Method callbackMethod = MemberNameTable.resolveMethod(-5560211883583235901L, key);
        try {
          resolved = callbackMethod.invoke(state, callbackArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
      }
      S callback = (S) resolved;
      Object value = callback;
      Object expected = guard;
      if (key >= 0L) {
        if (expected != null) {
          if (value == null) {
            return false;
          }
          value = callback;
        }
        expected = guard;
        if (expected != null) {
          Object[] skipArgs = MemberNameTable.packArgs(skipKey);
          Method skipMethod = MemberNameTable.resolveMethod(-5558942134988890111L, key);
          boolean skip;
          try {
            skip = (Boolean) skipMethod.invoke(value, skipArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
          if (skip) {
            return false;
          }
          Object[] kindArgs = MemberNameTable.packArgs(kindKey);
          Method kindMethod = MemberNameTable.resolveMethod(-5558173626593352241L, key);
          try {
            value = kindMethod.invoke(callback, kindArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        }
        expected = MemberNameTable.resolveField(-5635227252747011283L, key).get(null);
      }
      // == is identity, so only that exact static instance matches, not an equal object.
      return value == (LoginState) expected;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Builds an insertion-ordered map from the children found by type O, wO and X. Each found result
   * is handed a consumer that puts a static key and the child into the map. A child whose class
   * fits several of these types can be stored under more than one key.
   */
  private Map w(@NotNull int keyHigh, @NotNull List list, short keyMiddle, char keyLow) {
    try {
      long key = (long) keyHigh << 32 | (long) keyMiddle << 48 >>> 32 | (long) keyLow << 48 >>> 48;
      long findKey = key ^ 0x13cd95b2cf5cL;
      int findKeyHigh = (int) (findKey >>> 32);
      int findKeyMiddle = (int) (findKey << 32 >>> 48);
      int findKeyLow = (int) (findKey << 48 >>> 48);
      // LinkedHashMap keeps entries in put order, here O, then wO, then X.
      LinkedHashMap map = new LinkedHashMap<>();
      Object[] firstArgs = MemberNameTable.packArgs(list, O.class, findKeyHigh, (short) findKeyMiddle, (char) findKeyLow);
      Method firstFindMethod = MemberNameTable.resolveMethod(-5000491883905559035L, key);
      Object first;
      try {
        first = firstFindMethod.invoke(this, firstArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      // Each of the three consumers has its own fixed key and reads its own static map key, so the
      // entries do not depend on the key passed to this method.
      Object[] firstPutArgs = MemberNameTable.packArgs((Consumer<c>) component -> {
        try {
          long lambdaKey = 5523345365120L;
          Object[] putArgs = MemberNameTable.packArgs(MemberNameTable.resolveField(-2748583560953790434L, lambdaKey).get(null), component);
          Method putMethod = MemberNameTable.resolveMethod(-2801430245627282257L, lambdaKey);
          try {
            putMethod.invoke(map, putArgs);
            return;
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        } catch (Throwable thrown) {
          throw rethrow(thrown);
        }
      });
      Method firstPutMethod = MemberNameTable.resolveMethod(-5080161148794487946L, key);
      try {
        firstPutMethod.invoke(first, firstPutArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] secondArgs = MemberNameTable.packArgs(list, wO.class, findKeyHigh, (short) findKeyMiddle, (char) findKeyLow);
      Method secondFindMethod = MemberNameTable.resolveMethod(-5000491883905559035L, key);
      Object second;
      try {
        second = secondFindMethod.invoke(this, secondArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] secondPutArgs = MemberNameTable.packArgs((Consumer<c>) component -> {
        try {
          long lambdaKey = 7051830721341L;
          Object[] putArgs = MemberNameTable.packArgs(MemberNameTable.resolveField(8819847624786650197L, lambdaKey).get(null), component);
          Method putMethod = MemberNameTable.resolveMethod(8836714922257489682L, lambdaKey);
          try {
            putMethod.invoke(map, putArgs);
            return;
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        } catch (Throwable thrown) {
          throw rethrow(thrown);
        }
      });
      Method secondPutMethod = MemberNameTable.resolveMethod(-5080161148794487946L, key);
      try {
        secondPutMethod.invoke(second, secondPutArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] thirdArgs = MemberNameTable.packArgs(list, X.class, findKeyHigh, (short) findKeyMiddle, (char) findKeyLow);
      Method thirdFindMethod = MemberNameTable.resolveMethod(-5000491883905559035L, key);
      Object third;
      try {
        third = thirdFindMethod.invoke(this, thirdArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] thirdPutArgs = MemberNameTable.packArgs((Consumer<c>) component -> {
        try {
          long lambdaKey = 68592334637522L;
          Object[] putArgs = MemberNameTable.packArgs(MemberNameTable.resolveField(-8608142882296279420L, lambdaKey).get(null), component);
          Method putMethod = MemberNameTable.resolveMethod(-8625121795966636547L, lambdaKey);
          try {
            putMethod.invoke(map, putArgs);
            return;
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        } catch (Throwable thrown) {
          throw rethrow(thrown);
        }
      });
      Method thirdPutMethod = MemberNameTable.resolveMethod(-5080161148794487946L, key);
      try {
        thirdPutMethod.invoke(third, thirdPutArgs);
        return map;
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Returns, wrapped by a static method, the first list element whose runtime class is type or a
   * subtype. ContainerUtil.find gives null when nothing matches, so the wrapper receives null in
   * that case.
   */
  private Optional w(List list, Class type, int keyHigh, short keyMiddle, char keyLow) {
    try {
      long key = (long) keyHigh << 32 | (long) keyMiddle << 48 >>> 32 | (long) keyLow << 48 >>> 48;
      Object[] ofArgs = MemberNameTable.packArgs((c) ContainerUtil.find(list,
          child -> type.isAssignableFrom(((c) child).getClass())));
      Method ofMethod = MemberNameTable.resolveMethod(8512695105815938676L, key);
      try {
        return (Optional) ofMethod.invoke(null, ofArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * An identity function: handlers write throw a(ex), so the same IllegalStateException instance
   * propagates.
   */
  private static IllegalStateException a(IllegalStateException exception) {
    return exception;
  }

  // Decodes the table entry selected by the arguments and caches the result.
  private static String d(int id, int keyBits, int salt) {
    // Maps the arguments to a slot, and only the values 0 to 20 are valid. For example, if id ^
    // salt ^ 0xffffb78e ends in 0x0003, slot 3 is used.
    int slot = (id ^ salt ^ 0xffffb78e) & 0xffff;
    // Only the first request for a slot does the work below; a non-null slot is returned directly.
    if (k[slot] == null) {
      char[] chars = j[slot].toCharArray();
      int offset;
      // The low byte of the entry's first char picks a base offset from the fixed table below;
      // both rolling keys start from that base.
      switch (chars[0] & 0xff) {
        case 0:
          offset = 186;
          break;
        case 1:
          offset = 79;
          break;
        case 2:
          offset = 22;
          break;
        case 3:
          offset = 54;
          break;
        case 4:
          offset = 232;
          break;
        case 5:
          offset = 80;
          break;
        case 6:
          offset = 136;
          break;
        case 7:
          offset = 198;
          break;
        case 8:
          offset = 201;
          break;
        case 9:
          offset = 63;
          break;
        case 10:
          offset = 37;
          break;
        case 11:
          offset = 21;
          break;
        case 12:
          offset = 210;
          break;
        case 13:
          offset = 76;
          break;
        case 14:
          offset = 238;
          break;
        case 15:
          offset = 154;
          break;
        case 16:
          offset = 236;
          break;
        case 17:
          offset = 102;
          break;
        case 18:
          offset = 207;
          break;
        case 19:
          offset = 141;
          break;
        case 20:
          offset = 235;
          break;
        case 21:
          offset = 184;
          break;
        case 22:
          offset = 208;
          break;
        case 23:
          offset = 165;
          break;
        case 24:
          offset = 216;
          break;
        case 25:
          offset = 13;
          break;
        case 26:
          offset = 126;
          break;
        case 27:
          offset = 9;
          break;
        case 28:
          offset = 68;
          break;
        case 29:
          offset = 110;
          break;
        case 30:
          offset = 46;
          break;
        case 31:
          offset = 84;
          break;
        case 32:
          offset = 121;
          break;
        case 33:
          offset = 204;
          break;
        case 34:
          offset = 219;
          break;
        case 35:
          offset = 190;
          break;
        case 36:
          offset = 101;
          break;
        case 37:
          offset = 41;
          break;
        case 38:
          offset = 231;
          break;
        case 39:
          offset = 31;
          break;
        case 40:
          offset = 83;
          break;
        case 41:
          offset = 191;
          break;
        case 42:
          offset = 150;
          break;
        case 43:
          offset = 73;
          break;
        case 44:
          offset = 60;
          break;
        case 45:
          offset = 44;
          break;
        case 46:
          offset = 0;
          break;
        case 47:
          offset = 122;
          break;
        case 48:
          offset = 168;
          break;
        case 49:
          offset = 7;
          break;
        case 50:
          offset = 124;
          break;
        case 51:
          offset = 87;
          break;
        case 52:
          offset = 42;
          break;
        case 53:
          offset = 43;
          break;
        case 54:
          offset = 15;
          break;
        case 55:
          offset = 228;
          break;
        case 56:
          offset = 1;
          break;
        case 57:
          offset = 119;
          break;
        case 58:
          offset = 78;
          break;
        case 59:
          offset = 188;
          break;
        case 60:
          offset = 125;
          break;
        case 61:
          offset = 85;
          break;
        case 62:
          offset = 74;
          break;
        case 63:
          offset = 108;
          break;
        case 64:
          offset = 175;
          break;
        case 65:
          offset = 27;
          break;
        case 66:
          offset = 170;
          break;
        case 67:
          offset = 241;
          break;
        case 68:
          offset = 77;
          break;
        case 69:
          offset = 17;
          break;
        case 70:
          offset = 156;
          break;
        case 71:
          offset = 24;
          break;
        case 72:
          offset = 252;
          break;
        case 73:
          offset = 98;
          break;
        case 74:
          offset = 140;
          break;
        case 75:
          offset = 139;
          break;
        case 76:
          offset = 233;
          break;
        case 77:
          offset = 20;
          break;
        case 78:
          offset = 178;
          break;
        case 79:
          offset = 14;
          break;
        case 80:
          offset = 229;
          break;
        case 81:
          offset = 251;
          break;
        case 82:
          offset = 106;
          break;
        case 83:
          offset = 104;
          break;
        case 84:
          offset = 227;
          break;
        case 85:
          offset = 244;
          break;
        case 86:
          offset = 212;
          break;
        case 87:
          offset = 199;
          break;
        case 88:
          offset = 64;
          break;
        case 89:
          offset = 49;
          break;
        case 90:
          offset = 145;
          break;
        case 91:
          offset = 55;
          break;
        case 92:
          offset = 3;
          break;
        case 93:
          offset = 254;
          break;
        case 94:
          offset = 225;
          break;
        case 95:
          offset = 246;
          break;
        case 96:
          offset = 237;
          break;
        case 97:
          offset = 166;
          break;
        case 98:
          offset = 116;
          break;
        case 99:
          offset = 81;
          break;
        case 100:
          offset = 48;
          break;
        case 101:
          offset = 32;
          break;
        case 102:
          offset = 174;
          break;
        case 103:
          offset = 142;
          break;
        case 104:
          offset = 137;
          break;
        case 105:
          offset = 169;
          break;
        case 106:
          offset = 23;
          break;
        case 107:
          offset = 6;
          break;
        case 108:
          offset = 10;
          break;
        case 109:
          offset = 95;
          break;
        case 110:
          offset = 202;
          break;
        case 111:
          offset = 242;
          break;
        case 112:
          offset = 26;
          break;
        case 113:
          offset = 91;
          break;
        case 114:
          offset = 245;
          break;
        case 115:
          offset = 158;
          break;
        case 116:
          offset = 131;
          break;
        case 117:
          offset = 132;
          break;
        case 118:
          offset = 144;
          break;
        case 119:
          offset = 112;
          break;
        case 120:
          offset = 155;
          break;
        case 121:
          offset = 163;
          break;
        case 122:
          offset = 97;
          break;
        case 123:
          offset = 148;
          break;
        case 124:
          offset = 214;
          break;
        case 125:
          offset = 123;
          break;
        case 126:
          offset = 215;
          break;
        case 127:
          offset = 113;
          break;
        case 128:
          offset = 164;
          break;
        case 129:
          offset = 69;
          break;
        case 130:
          offset = 120;
          break;
        case 131:
          offset = 127;
          break;
        case 132:
          offset = 88;
          break;
        case 133:
          offset = 177;
          break;
        case 134:
          offset = 255;
          break;
        case 135:
          offset = 65;
          break;
        case 136:
          offset = 82;
          break;
        case 137:
          offset = 189;
          break;
        case 138:
          offset = 249;
          break;
        case 139:
          offset = 182;
          break;
        case 140:
          offset = 159;
          break;
        case 141:
          offset = 206;
          break;
        case 142:
          offset = 248;
          break;
        case 143:
          offset = 4;
          break;
        case 144:
          offset = 130;
          break;
        case 145:
          offset = 135;
          break;
        case 146:
          offset = 138;
          break;
        case 147:
          offset = 222;
          break;
        case 148:
          offset = 157;
          break;
        case 149:
          offset = 250;
          break;
        case 150:
          offset = 30;
          break;
        case 151:
          offset = 239;
          break;
        case 152:
          offset = 195;
          break;
        case 153:
          offset = 181;
          break;
        case 154:
          offset = 47;
          break;
        case 155:
          offset = 107;
          break;
        case 156:
          offset = 58;
          break;
        case 157:
          offset = 45;
          break;
        case 158:
          offset = 147;
          break;
        case 159:
          offset = 243;
          break;
        case 160:
          offset = 35;
          break;
        case 161:
          offset = 52;
          break;
        case 162:
          offset = 11;
          break;
        case 163:
          offset = 194;
          break;
        case 164:
          offset = 72;
          break;
        case 165:
          offset = 115;
          break;
        case 166:
          offset = 103;
          break;
        case 167:
          offset = 146;
          break;
        case 168:
          offset = 196;
          break;
        case 169:
          offset = 90;
          break;
        case 170:
          offset = 99;
          break;
        case 171:
          offset = 133;
          break;
        case 172:
          offset = 179;
          break;
        case 173:
          offset = 59;
          break;
        case 174:
          offset = 217;
          break;
        case 175:
          offset = 16;
          break;
        case 176:
          offset = 193;
          break;
        case 177:
          offset = 29;
          break;
        case 178:
          offset = 109;
          break;
        case 179:
          offset = 5;
          break;
        case 180:
          offset = 205;
          break;
        case 181:
          offset = 96;
          break;
        case 182:
          offset = 220;
          break;
        case 183:
          offset = 92;
          break;
        case 184:
          offset = 226;
          break;
        case 185:
          offset = 25;
          break;
        case 186:
          offset = 240;
          break;
        case 187:
          offset = 213;
          break;
        case 188:
          offset = 161;
          break;
        case 189:
          offset = 33;
          break;
        case 190:
          offset = 114;
          break;
        case 191:
          offset = 61;
          break;
        case 192:
          offset = 129;
          break;
        case 193:
          offset = 134;
          break;
        case 194:
          offset = 253;
          break;
        case 195:
          offset = 56;
          break;
        case 196:
          offset = 100;
          break;
        case 197:
          offset = 185;
          break;
        case 198:
          offset = 247;
          break;
        case 199:
          offset = 187;
          break;
        case 200:
          offset = 51;
          break;
        case 201:
          offset = 221;
          break;
        case 202:
          offset = 223;
          break;
        case 203:
          offset = 167;
          break;
        case 204:
          offset = 50;
          break;
        case 205:
          offset = 2;
          break;
        case 206:
          offset = 105;
          break;
        case 207:
          offset = 71;
          break;
        case 208:
          offset = 40;
          break;
        case 209:
          offset = 75;
          break;
        case 210:
          offset = 143;
          break;
        case 211:
          offset = 118;
          break;
        case 212:
          offset = 149;
          break;
        case 213:
          offset = 53;
          break;
        case 214:
          offset = 117;
          break;
        case 215:
          offset = 62;
          break;
        case 216:
          offset = 153;
          break;
        case 217:
          offset = 19;
          break;
        case 218:
          offset = 209;
          break;
        case 219:
          offset = 94;
          break;
        case 220:
          offset = 57;
          break;
        case 221:
          offset = 183;
          break;
        case 222:
          offset = 36;
          break;
        case 223:
          offset = 38;
          break;
        case 224:
          offset = 8;
          break;
        case 225:
          offset = 224;
          break;
        case 226:
          offset = 39;
          break;
        case 227:
          offset = 34;
          break;
        case 228:
          offset = 234;
          break;
        case 229:
          offset = 200;
          break;
        case 230:
          offset = 152;
          break;
        case 231:
          offset = 192;
          break;
        case 232:
          offset = 151;
          break;
        case 233:
          offset = 180;
          break;
        case 234:
          offset = 173;
          break;
        case 235:
          offset = 70;
          break;
        case 236:
          offset = 160;
          break;
        case 237:
          offset = 111;
          break;
        case 238:
          offset = 176;
          break;
        case 239:
          offset = 197;
          break;
        case 240:
          offset = 162;
          break;
        case 241:
          offset = 66;
          break;
        case 242:
          offset = 128;
          break;
        case 243:
          offset = 172;
          break;
        case 244:
          offset = 12;
          break;
        case 245:
          offset = 67;
          break;
        case 246:
          offset = 89;
          break;
        case 247:
          offset = 218;
          break;
        case 248:
          offset = 28;
          break;
        case 249:
          offset = 211;
          break;
        case 250:
          offset = 18;
          break;
        case 251:
          offset = 171;
          break;
        case 252:
          offset = 86;
          break;
        case 253:
          offset = 230;
          break;
        case 254:
          offset = 203;
          break;
        default:
          offset = 93;
          break;
      }
      int base = offset;
      int mixed = keyBits ^ salt;
      // Both keys start as a byte of keyBits ^ salt minus the base, wrapped into 0..255. For
      // example, a low byte of 16 with base 80 gives 16 - 80 + 256 = 192, and for mixed 0x1234 the
      // odd key starts from 0x12 = 18.
      int evenKey = (mixed & 0xff) - base;
      if (evenKey < 0) {
        evenKey += 256;
      }
      int oddKey = ((mixed & 0xffff) >>> 8) - base;
      if (oddKey < 0) {
        oddKey += 256;
      }
      // Even and odd positions use separate rolling keys. After each char, its key is rotated
      // right by 3 within 8 bits and XORed with the char just produced; for example, 192 rotates
      // to 24.
      for (int index = 0; index < chars.length; index++) {
        if (index % 2 == 0) {
          chars[index] = (char) (chars[index] ^ evenKey);
          evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[index]) & 0xff;
        } else {
          chars[index] = (char) (chars[index] ^ oddKey);
          oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[index]) & 0xff;
        }
      }
      // Interned and stored, so repeat calls for this slot return the same instance.
      k[slot] = new String(chars).intern();
    }
    return k[slot];
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Type erasure makes this cast unchecked, so any Throwable leaves as it is. The
    // RuntimeException return type only lets callers write throw rethrow(x) as a statement that
    // ends the block.
    throw (T) thrown;
  }
}
