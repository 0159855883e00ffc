/*
 * Reads fixed-position fields from stamp strings of at least 20 characters and checks whether a
 * whole stamp is acceptable. Each reader returns a sentinel (-1, '-' or null) on short input or on
 * any exception, and switches to returning the string length once Cache.entries() is non-null.
 * Several methods take one 64-bit key split into int, short and char parts. normalizeStamp derives
 * two keys from its own, runs a length check and then a date check through methods that
 * MemberNameTable resolves, and returns the marker only if both pass, or at once when the cache
 * array is non-null.
 */
package com.intellij.ide.remote.proxy;

import com.jetbrains.codeWithMe.model.MemberNameTable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class StampParser {
  private static final String DATE_PATTERN = "";

  public static int readPrefixInt(String raw, long key) {
    String[] arr = Cache.entries();
    try {
      if(key > 0 && arr == null) {
        if (raw == null) {
          return -1;
        }
      }
      // A null raw reaches this call when the array is non-null or key is not positive, and the
      // resulting exception yields -1.
      int n = raw.length();
      if(arr == null) {
        if(n >= 20) {
          // Parses the first two characters as base 10, so a stamp starting "07" gives 7 and a
          // non-digit prefix gives -1 through the catch.
          return Integer.parseInt(raw, 0, 2, 10);
        } else {
          return -1;
        }
      } else {
        return n;
      }
    } catch (Throwable e) {
      return -1;
    }
  }

  public static Date parseDate(int internal_session_id, String raw, short internal_protocol_version, char internal_entity_type) {
    // the three numeric parameters are the parts of one packed 64-bit key
    long key = (long) internal_session_id << 32 | (long) internal_protocol_version << 48 >>> 32 | (long) internal_entity_type << 48 >>> 48;
    String[] arr = Cache.entries();
    Date date = null;
    try {
      if(arr == null) {
        if (raw == null) {
          return null;
        }
      }
      if(raw.length() < 20) {
        return null;
      }
      // The eight characters at indexes 2 to 9 are parsed, and a parse failure returns null
      // through the catch.
      date = new SimpleDateFormat(DATE_PATTERN, Locale.ENGLISH).parse(raw.substring(2, 10));
    } catch (Throwable e) {
      return null;
    }
    return date;
  }

  public static char readPrefixChar(String raw, long key) {
    String[] arr = Cache.entries();
    try {
      if(key > 0 && arr == null) {
        if (raw == null) {
          return '-';
        }
      }
      int n = raw.length();
      if(arr == null) {
        if(n >= 20) {
          // The length guard of 20 keeps index 10 in range.
          return raw.charAt(10);
        } else {
          return '-';
        }
      } else {
        return (char) n;
      }
    } catch (Throwable e) {
      return '-';
    }
  }

  public static char readMarker(int internal_session_id, short internal_protocol_version, char internal_entity_type, String raw) {
    long key = (long) internal_session_id << 32 | (long) internal_protocol_version << 48 >>> 32 | (long) internal_entity_type << 48 >>> 48;
    String[] arr = Cache.entries();
    try {
      if(arr == null) {
        if (raw == null) {
          return '-';
        }
      }
      int n = raw.length();
      if(arr == null) {
        if(n >= 20) {
          return raw.charAt(12);
        } else {
          return '-';
        }
      } else {
        // With a non-null cache array the length is returned as a char, so a 25-character string
        // gives the char with code 25.
        return (char) n;
      }
    } catch (Throwable e) {
      return '-';
    }
  }

  public static char readSuffixChar(int internal_session_id, String raw, short internal_protocol_version, char internal_entity_type) {
    long key = (long) internal_session_id << 32 | (long) internal_protocol_version << 48 >>> 32 | (long) internal_entity_type << 48 >>> 48;
    String[] arr = Cache.entries();
    try {
      if(arr == null) {
        if (raw == null) {
          return '-';
        }
      }
      int n = raw.length();
      if(arr == null) {
        // Index 20 needs at least 21 characters, one more than the other readers require.
        if(n >= 21) {
          return raw.charAt(20);
        } else {
          return '-';
        }
      } else {
        return (char) n;
      }
    } catch (Throwable e) {
      return '-';
    }
  }

  public static String normalizeStamp(int internal_session_id, short internal_protocol_version, char internal_entity_type, String marker) {
    try {
      long key = (long) internal_session_id << 32 | (long) internal_protocol_version << 48 >>> 32 | (long) internal_entity_type << 48 >>> 48;
      long lengthKey = key ^ 0x3f22a5b1b3afL;
      long dateKey = key ^ 0x536efdf63082L;
      int dateKeyHigh = (int) (dateKey >>> 32);
      // Shifting left 32 and then unsigned right 48 takes bits 16 to 31, undoing the packing so
      // the three parts rebuild dateKey.
      int dateKeyMid = (int) (dateKey << 32 >>> 48);
      int dateKeyLow = (int) (dateKey << 48 >>> 48);
      String[] arr = Cache.entries();
      if (arr != null) {
        return marker;
      }
      if (isLengthOk(marker, lengthKey, key)) {
        String candidate = marker;
        // Both checks must pass, and the date check runs only after the length check.
        if(checkPrefixType(dateKeyHigh, (short) dateKeyMid, (char) dateKeyLow, candidate, key)) {
          return marker;
        }
      }
      return null;
    } catch (Throwable thrown) {
      // Any failure, checked or not, propagates unchanged rather than wrapped.
      throw rethrow(thrown);
    }
  }

  // the date check is resolved and invoked reflectively
  private static boolean checkPrefixType(int keyHigh, short keyMid, char keyLow, String stamp, long key) throws Throwable {
    // Arguments follow the int, String, short, char order of parseDate's parameters.
    Object[] args = MemberNameTable.packArgs(keyHigh, stamp, keyMid, keyLow);
    Method method = MemberNameTable.resolveMethod(7959076505033135326L, key);
    Date parsed;
    try {
      parsed = (Date) method.invoke(null, args);
    } catch (InvocationTargetException e) {
      // Unwrapping makes callers see the invoked method's own exception rather than the reflection
      // wrapper.
      throw e.getTargetException();
    }
    if (parsed != null) return true;
    return false;
  }

  // the length check is resolved and invoked reflectively
  private static boolean isLengthOk(String stamp, long lengthKey, long key) throws Throwable {
    Object[] args = MemberNameTable.packArgs(stamp, lengthKey);
    Method method = MemberNameTable.resolveMethod(7595764016936665731L, key);
    int length;
    try {
      // A null result fails unboxing, and normalizeStamp rethrows that exception.
      length = (Integer) method.invoke(null, args);
    } catch (InvocationTargetException e) {
      throw e.getTargetException();
    }
    return length >= 1;
  }

  // rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast lets the throwable pass through without being wrapped, and the
    // RuntimeException return type lets callers write throw rethrow(e).
    throw (T) thrown;
  }
}
