/*
 * Yields only the elements of a wrapped iterator that a predicate accepts, keeping a one-element
 * look-ahead as an item plus a found flag, both reached through MemberNameTable field lookups.
 * hasNext and next fill the look-ahead by invoking a method resolved through MemberNameTable,
 * passing a key split into int, short and char parts, and next clears it in a finally block so
 * each element is handed out once. Lookup failures and exceptions from the invoked method reach
 * the caller unwrapped.
 */
package com.jetbrains.crypto;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.function.Predicate;
import com.jetbrains.codeWithMe.model.MemberNameTable;

/**
 * Iterator over the elements of another iterator that a predicate accepts.
 */
class FilteringIterator implements Iterator {

  final Iterator iterator;

  final Predicate predicate;

  private Object nextItem;

  private boolean hasPeeked;

  FilteringIterator(long key, Iterator iterator, Predicate predicate) {
    try {
      this.iterator = iterator;
      this.predicate = predicate;
      // Starts with an empty look-ahead, item null and flag false, so the first hasNext or next
      // has to fill it.
      MemberNameTable.resolveField(-8606396352878768467L, key).set(this, null);
      MemberNameTable.resolveField(-8606462280876810767L, key).setBoolean(this, false);
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  @Override
  public boolean hasNext() {
    try {
      long key = 118567360348484L;
      // The XORed key is split into its top 32 bits, bits 16 to 31 and the low 16 bits; for packed
      // 0x100020003 that gives 1, 2 and 3.
      long packed = key ^ 0xb9bc92b412dL;
      int key_hi = (int) (packed >>> 32);
      int key_mid = (int) (packed << 32 >>> 48);
      int key_lo = (int) (packed << 48 >>> 48);
      int flag = RuntimeFlags.primaryFlag();
      boolean peeked = MemberNameTable.resolveField(4922865697764987183L, key).getBoolean(this);
      if (flag != 0) return peeked;
      if (!peeked) {
        // Fills the look-ahead through a reflectively located method.
        Object[] args = MemberNameTable.packArgs(key_hi, (short) key_mid, (char) key_lo);
        Method method = MemberNameTable.resolveMethod(4923079039270199292L, key);
        try {
          method.invoke(this, args);
        } catch (InvocationTargetException e) {
          // Unwrapping InvocationTargetException lets the filling method's own exception reach the
          // caller as is.
          throw e.getTargetException();
        }
      }

      return MemberNameTable.resolveField(4922865697764987183L, key).getBoolean(this);
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  @Override
  public Object next() {
    try {
      long key = 26575749932763L;
      long packed = key ^ 0x7866726c66b2L;
      int key_hi = (int) (packed >>> 32);
      int key_mid = (int) (packed << 32 >>> 48);
      int key_lo = (int) (packed << 48 >>> 48);
      int flag = RuntimeFlags.secondaryFlag();
      try {
        if (flag == 0) return this;
        if (!MemberNameTable.resolveField(7191962425661060784L, key).getBoolean(this)) {
          Object[] args = MemberNameTable.packArgs(key_hi, (short) key_mid, (char) key_lo);
          Method method = MemberNameTable.resolveMethod(7191467611339110499L, key);
          try {
            method.invoke(this, args);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          if (flag == 0) return this;
          // After a fill that found no accepted element the flag is still false, so there is
          // nothing to return.
          if (!MemberNameTable.resolveField(7191962425661060784L, key).getBoolean(this)) throw new NoSuchElementException();
        }
        return MemberNameTable.resolveField(7191896222750238188L, key).get(this);
      }
      finally {
        // Clearing in finally resets the look-ahead even when the fill throws, so the next call
        // pulls a fresh candidate rather than repeating one.
        MemberNameTable.resolveField(7191962425661060784L, key).setBoolean(this, false);
        MemberNameTable.resolveField(7191896222750238188L, key).set(this, null);
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  private void advance(int key_hi, short key_mid, char key_lo) {
    try {
      // Reassembles the key split by the callers; the shifts drop the sign extension of the short,
      // so key_mid (short) 0x8000 with key_hi 1 gives 0x180000000.
      long key = (long) key_hi << 32 | (long) key_mid << 48 >>> 32 | (long) key_lo << 48 >>> 48;
      int flag = RuntimeFlags.secondaryFlag();
      // Clears the flag and item first, so if the wrapped iterator runs out without an accepted
      // element the look-ahead stays empty.
      MemberNameTable.resolveField(395335860047286274L, key).setBoolean(this, false);
      MemberNameTable.resolveField(395410652873360222L, key).set(this, null);
      while (((Iterator) MemberNameTable.resolveField(396101572355066770L, key).get(this)).hasNext()) {
        Object candidate = ((Iterator) MemberNameTable.resolveField(396101572355066770L, key).get(this)).next();
        while (true) {
          if (key_hi >= 0 && flag != 0) {
            // A rejected candidate breaks out of the inner loop, and the outer loop pulls the next
            // one from the wrapped iterator.
            if (!((Predicate) MemberNameTable.resolveField(396310710612631188L, key).get(this)).test(candidate)) {
              break;
            }
            MemberNameTable.resolveField(395335860047286274L, key).setBoolean(this, true);
          }
          MemberNameTable.resolveField(395410652873360222L, key).set(this, candidate);
          if (flag != 0) return;
          if (key_mid < 0) return;
        }
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
