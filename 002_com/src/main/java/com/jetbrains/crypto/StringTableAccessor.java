/*
 * Reads String values held two levels deep: each readEntry method reads a static field resolved
 * through MemberNameTable from its own constant and the caller's seed, then reads a second
 * resolved field on the object found there and casts it to String. The methods differ only in
 * their constants and in whether the seed arrives as one long or as int, short and char parts;
 * failures from lookup or access reach the caller unwrapped.
 */
package com.jetbrains.crypto;

import com.jetbrains.codeWithMe.model.MemberNameTable;

/**
 * Reads string fields of static holder objects through reflective field access.
 */
public class StringTableAccessor {

  public static String readEntryA(long seed) {
    try {
      // A null receiver is what Field.get takes for a static field; the object read here becomes
      // the receiver of the next lookup.
      Object state = MemberNameTable.resolveField(2750859281722417861L, seed).get(null);
      // A null value is returned as null; a value that is not a String fails the cast with
      // ClassCastException.
      return (String) MemberNameTable.resolveField(2821628982016401165L, seed).get(state);
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public static String readEntryB(int k, short f1, char f2) {
    // Rebuilds a 64-bit seed from k as the top 32 bits, f1 as bits 16 to 31 and f2 as the low 16;
    // k 1, f1 2 and f2 3 give 0x100020003.
    long seed = (long) k << 32 | (long) f1 << 48 >>> 32 | (long) f2 << 48 >>> 48;
    try {
      Object state = MemberNameTable.resolveField(6168577454271156595L, seed).get(null);
      return (String) MemberNameTable.resolveField(6168600278494066983L, seed).get(state);
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public static String readEntryC(long seed) {
    try {
      Object state = MemberNameTable.resolveField(3733234502914324263L, seed).get(null);
      return (String) MemberNameTable.resolveField(3733386497375943066L, seed).get(state);
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public static String readEntryD(long seed) {
    try {
      Object state = MemberNameTable.resolveField(6680546085516728414L, seed).get(null);
      return (String) MemberNameTable.resolveField(6680794857640568222L, seed).get(state);
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public static String readEntryE(int k, short f1, char f2) {
    // Same reassembly as readEntryB; the shifts drop the sign extension of f1, so a negative short
    // only fills bits 16 to 31.
    long seed = (long) k << 32 | (long) f1 << 48 >>> 32 | (long) f2 << 48 >>> 48;
    try {
      Object state = MemberNameTable.resolveField(4380380933829212194L, seed).get(null);
      return (String) MemberNameTable.resolveField(4453930716291305384L, seed).get(state);
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public static String readEntryF(long seed) {
    try {
      Object state = MemberNameTable.resolveField(-8854035021821640248L, seed).get(null);
      return (String) MemberNameTable.resolveField(-8853192510340775230L, seed).get(state);
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public static String readEntryG(long seed) {
    try {
      Object state = MemberNameTable.resolveField(6444712147775053208L, seed).get(null);
      return (String) MemberNameTable.resolveField(6445606344796164608L, seed).get(state);
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public static String readEntryH(long seed) {
    try {
      Object state = MemberNameTable.resolveField(-138713979421230341L, seed).get(null);
      return (String) MemberNameTable.resolveField(-139405116426684436L, seed).get(state);
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public static String readEntryI(int k, short f1, char f2) {
    long seed = (long) k << 32 | (long) f1 << 48 >>> 32 | (long) f2 << 48 >>> 48;
    try {
      Object state = MemberNameTable.resolveField(-6421797560824552951L, seed).get(null);
      return (String) MemberNameTable.resolveField(-6421342606063311457L, seed).get(state);
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * The erased cast does nothing at runtime, so any Throwable, checked or not, leaves the
   * readEntry methods without wrapping.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
