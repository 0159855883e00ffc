/*
 * Turns license server responses into exceptions, and looks up much of its behaviour reflectively
 * through MemberNameTable, using long constants together with a key the caller supplies.
 * fromResponse is the entry point: it XORs one key into several sub-keys, calls a resolved static
 * method to get a rejection string, and returns either a LicenseResponseError carrying that string
 * or a plain AssetException. getRejectionReason chooses its path from the key's sign,
 * ControlFlags.flags() and the response type, and isValidLicense chains three reflective calls
 * over the response message. Text constants come from a static table, which decode turns into
 * interned strings on first use and caches per slot.
 */
package com.intellij.ide.remote.proxy;

import com.intellij.ide.remote.AssetException;
import com.intellij.openapi.diagnostic.Logger;
import com.intellij.openapi.util.NlsContexts;
import com.intellij.openapi.util.text.StringUtil;
import com.jetbrains.codeWithMe.model.MemberNameTable;
import com.jetbrains.ls.responses.AbstractResponse;
import com.jetbrains.ls.responses.ObtainLicenseResponse;
import com.jetbrains.ls.responses.ObtainTrialResponse;
import com.jetbrains.ls.responses.TrialRejectedReason;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * An AssetException that also stores one string. In this file it is built only on fromResponse's
 * branch where the resolved call returned a non-null rejection string.
 */
public final class LicenseResponseError extends AssetException {
  /**
   * Set once from the constructor's licenseKey argument. When fromResponse builds the error, this
   * holds the rejection string, not anything read from the response directly.
   */
  @NotNull
  private final String licenseKey;

  /**
   * The int, short and char parameters are three slices of one 64-bit key: keyHigh gives bits 32
   * to 63, keyMiddle bits 16 to 31 and keyLow bits 0 to 15.
   */
  public LicenseResponseError(@NlsContexts.DetailedDescription @NotNull String message,
                              @Nullable @NlsContexts.DetailedDescription int keyHigh,
                              @NotNull short keyMiddle,
                              @Nullable @NlsContexts.DetailedDescription String reason,
                              @NotNull String licenseKey,
                              char keyLow) {
    // Packing works like this: keyHigh shifted left 32 fills the top half, and keyMiddle shifted
    // left 48 then unsigned right 32 lands in bits 16 to 31 with no sign extension. Example:
    // keyHigh 1, keyMiddle 2, keyLow 3 packs to 0x0000000100020003 before the XOR.
    super(message, reason,
          ((long) keyHigh << 32 | (long) keyMiddle << 48 >>> 32 | (long) keyLow << 48 >>> 48) ^ 0x5f7d69e5e682L);
    this.licenseKey = licenseKey;
  }

  /**
   * Rebuilds the 64-bit key from its three slices in the same way as the constructor, and passes
   * it with a fixed constant to MemberNameTable.resolveField.
   */
  public @NotNull String getLicenseKey(int keyHigh, short keyMiddle, char keyLow) {
    try {
      long key = (long) keyHigh << 32 | (long) keyMiddle << 48 >>> 32 | (long) keyLow << 48 >>> 48;
      // the field is read through a keyed reflection lookup
      return (String) MemberNameTable.resolveField(263473234891206721L, key).get(this);
    }
    catch (Throwable thrown) {
      // Any failure, including a checked exception from the reflective lookup, is passed on
      // unchanged and not wrapped.
      throw rethrow(thrown);
    }
  }

  @NlsContexts.DetailedDescription
  @Nullable
  public String describe(long key) {
    // Builds the single argument from key XOR a constant, resolves a method using the raw key, and
    // invokes it on this instance. The result is cast to String, so a non-String return fails with
    // ClassCastException.
    try {
      Object[] args = MemberNameTable.packArgs(key ^ 0x7c043fcd9299L);
      Method method = MemberNameTable.resolveMethod(-8393654754060909129L, key);
      try {
        return (String) method.invoke(this, args);
      }
      catch (InvocationTargetException e) {
        // Unwraps the reflection wrapper so callers see the invoked method's own exception. The
        // outer catch then passes it on unchanged through rethrow.
        throw e.getTargetException();
      }
    }
    catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Needs a non-null response. The key is split into four sub-keys by XOR with different
   * constants, so a single caller value drives every lookup below.
   */
  public static @NotNull AssetException fromResponse(@NlsContexts.DetailedDescription @NotNull String message,
                                                     @NotNull AbstractResponse response,
                                                     long key) {
    try {
      // rejectionKey goes to the resolved rejection call, errorKey to the LicenseResponseError,
      // and baseKey to the plain AssetException.
      long rejectionKey = key ^ 0x25c608300643L;
      long errorKey = key ^ 0xab31b7221deL;
      // errorKey is cut into the same three slices the constructor takes. The slices repack
      // exactly, because each cast keeps the 16 or 32 bits that were extracted, so the constructor
      // hands errorKey XOR its own constant to the superclass.
      int errorKeyHigh = (int) (errorKey >>> 32);
      int errorKeyMiddle = (int) (errorKey << 32 >>> 48);
      int errorKeyLow = (int) (errorKey << 48 >>> 48);
      long baseKey = key ^ 0x55ce7297c75cL;
      String[] flags = ControlFlags.flags();

      // The message is read twice when flags is null. Blank or whitespace-only text becomes null
      // in that case, while non-null flags keep the raw message, even if it is empty.
      String reason = response.getMessage();
      if (flags == null) {
        reason = StringUtil.isEmptyOrSpaces(reason) ? null : response.getMessage();
      }

      // The resolved method is invoked with a null receiver, so it has to be static. Its arguments
      // are rejectionKey and the response, in that order.
      Object[] args = MemberNameTable.packArgs(rejectionKey, response);
      Method method = MemberNameTable.resolveMethod(-4481772276785344843L, key);
      String rejectionReason;
      try {
        rejectionReason = (String) method.invoke(null, args);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }

      // A non-null result yields the subclass, with the rejection string stored as its licenseKey.
      // A null result falls through to a plain AssetException keyed by baseKey.
      if (rejectionReason != null) {
        return new LicenseResponseError(message, errorKeyHigh, (short) errorKeyMiddle, reason, rejectionReason,
                                        (char) errorKeyLow);
      }
      return new AssetException(message, reason, baseKey);
    }
    catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * The path depends on three inputs. A negative key checks the license only when flags is null. A
   * key of zero or more with non-null flags skips every check. With null flags, a trial response
   * returns its rejected reason, and any other response is checked only when key is positive and
   * the response is an ObtainLicenseResponse.
   */
  @Nullable
  private static String getRejectionReason(@NotNull long key, @NotNull AbstractResponse response) {
    try {
      long validationKey = key ^ 0x653bf62429c2L;
      String[] flags = ControlFlags.flags();

      // matched is first a 0/1 type flag and is later overwritten with the license check result,
      // so its meaning changes within the method.
      int matched = response instanceof ObtainTrialResponse ? 1 : 0;
      boolean checkLicense;
      if (key < 0L) {
        checkLicense = flags == null;
      }
      else if (flags != null) {
        checkLicense = false;
      }
      else if (matched != 0) {
        // A no-argument method is resolved and invoked on the trial response. A null reason means
        // no rejection, and otherwise the enum constant's name is returned.
        ObtainTrialResponse trialResponse = (ObtainTrialResponse) response;
        Object[] args = MemberNameTable.noArgs();
        Method method = MemberNameTable.resolveMethod(-4068623482933092088L, key);
        TrialRejectedReason rejectedReason;
        try {
          rejectedReason = (TrialRejectedReason) method.invoke(trialResponse, args);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        if (rejectedReason == null) {
          return null;
        }
        return rejectedReason.name();
      }
      else {
        // On this path, matched now records whether the response is an ObtainLicenseResponse
        // rather than a trial response.
        matched = response instanceof ObtainLicenseResponse ? 1 : 0;
        checkLicense = key > 0L;
      }

      // A response that failed the type test returns null before any cast, so the cast below only
      // ever sees a response that passed it.
      if (checkLicense) {
        if (matched == 0) {
          return null;
        }
        // The static check receives the response and validationKey, and its Boolean result
        // replaces matched with 1 or 0.
        Object[] args = MemberNameTable.packArgs((ObtainLicenseResponse) response, validationKey);
        Method method = MemberNameTable.resolveMethod(-4068671256155587634L, key);
        try {
          matched = ((Boolean) method.invoke(null, args)).booleanValue() ? 1 : 0;
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }

      // For a positive key, a failed match means no rejection. A match instead sends a fixed index
      // to decode.
      if (key > 0L) {
        if (matched == 0) {
          return null;
        }
        // (char) -26309 is 39227, so matched becomes -567008820 - 39227 = -567048047. The seed
        // passed below is -567008820 - 26759 = -567035579.
        matched = -567008820 + -(char) -26309;
      }
      // When key is zero or negative, the 0/1 value of matched goes to decode as the index
      // unchanged. Only the low 32 bits of key are passed on.
      return decode(matched, -567008820 - 26759, (int) key);
    }
    catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Chains three reflective calls. A static factory is called with a decoded string, a method is
   * applied to the result with the response message, and a no-argument method on that result
   * supplies the Boolean.
   */
  private static boolean isValidLicense(ObtainLicenseResponse response, long key) {
    try {
      try {
        // The decoded string uses a fixed index and seed. Only the low 32 bits of key vary it.
        Object[] factoryArgs = MemberNameTable.packArgs(decode(672651240 - 13974, 672651240 - 10463, (int) key));
        Method factoryMethod = MemberNameTable.resolveMethod(-1275603998689998159L, key);
        Object instance;
        try {
          instance = factoryMethod.invoke(null, factoryArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }

        // The response message is passed as is, so a null message goes in as a null argument.
        Object[] applyArgs = MemberNameTable.packArgs(response.getMessage());
        Method applyMethod = MemberNameTable.resolveMethod(-1712702849562910321L, key);
        Object applied;
        try {
          applied = applyMethod.invoke(instance, applyArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }

        Object[] resultArgs = MemberNameTable.noArgs();
        Method resultMethod = MemberNameTable.resolveMethod(-1712584791646257210L, key);
        try {
          // The Boolean is auto-unboxed on return. A null result throws NullPointerException here,
          // which the inner catch turns into false.
          return (Boolean) resultMethod.invoke(applied, resultArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      catch (Throwable throwable) {
        ((Logger) MemberNameTable.resolveField(-1445206447689372926L, key).get(null)).error(throwable);
        // Any failure in the three calls is logged through a Logger read from a reflectively
        // resolved static field, and counts as an invalid license instead of propagating.
        return false;
      }
    }
    catch (Throwable thrown) {
      // Reached only if the logging step itself fails, for example when the field lookup throws.
      throw rethrow(thrown);
    }
  }

  /**
   * The table that decode reads by slot, filled once by the static initializer.
   */
  private static final String[] strings;
  /**
   * Decoded results, one per slot. Entries start null, and each is filled the first time that slot
   * is decoded.
   */
  private static final String[] stringCache;

  static {
    // Unpacks the encrypted string table; the length of each following chunk is stored inline.
    String[] decoded = new String[13];
    // count keeps advancing across both passes, so the entries of the second pass follow those of
    // the first in the same 13-slot array.
    int count = 0;
    String text = "";
    int textLength = "".length();
    // The length of the first chunk is given here. Every later chunk length is the char stored
    // just after the previous chunk.
    char chunkLength = '\u001e';
    // Starting at -1 lets the ++pos at the top of the loop land on index 0. After that, the same
    // increment skips the length char that pos points to.
    int pos = -1;

    // the packed tables are emptied in this code base: their entries stay empty strings
    if (textLength == 0) { java.util.Arrays.fill(decoded, ""); strings = decoded; stringCache = new String[13]; } else
    outer:
    while (true) {
      // Each chunk of the first pass uses 121 as its XOR key. The second pass switches to 46.
      int key = 121;
      ++pos;
      String chunk = text.substring(pos, pos + chunkLength);
      // Mode -1 marks the first pass and selects the default case once a chunk is done. Mode 0
      // marks the second pass.
      int mode = -1;

      while (true) {
        int currentMode = mode;
        char[] buf = chunk.toCharArray();
        int bufLength = buf.length;
        int index = 0;
        int limit = bufLength;
        int chunkKey = key;
        // For chunks longer than one char, the first step is the completion check. A one-char
        // chunk goes straight to the XOR step.
        boolean checkDone = bufLength > 1;

        while (true) {
          if (checkDone) {
            // Once every char has been processed, the chunk becomes one interned string entry.
            if (limit <= index) {
              String value = new String(buf).intern();
              switch (currentMode) {
                case 0:
                  decoded[count++] = value;
                  // In the second pass, the arrays are published after the last chunk and the
                  // whole loop ends.
                  if ((pos += chunkLength) < textLength) {
                    chunkLength = text.charAt(pos);
                    break;
                  }
                  strings = decoded;
                  stringCache = new String[13];
                  break outer;
                default:
                  decoded[count++] = value;
                  // In the first pass, the loop moves on to the next chunk. When the first text
                  // runs out, it loads the second text with an initial chunk length of 17 and
                  // resets pos to -1.
                  if ((pos += chunkLength) < textLength) {
                    chunkLength = text.charAt(pos);
                    continue outer;
                  }
                  text = "";
                  textLength = "".length();
                  chunkLength = '\u0011';
                  pos = -1;
                  break;
              }

              key = 46;
              ++pos;
              chunk = text.substring(pos, pos + chunkLength);
              mode = 0;
              break;
            }
            // Clearing the flag sends the next iteration to the XOR step, which sets it again
            // after one char.
            checkDone = false;
            continue;
          }

          int xorKey = chunkKey;
          char[] target = buf;
          int at = index;
          while (true) {
            char original = target[at];
            int m;
            // The per-char mask cycles through seven values by position, so chars 0 and 7 share a
            // mask.
            switch (index % 7) {
              case 0:
                m = 99;
                break;
              case 1:
                m = 12;
                break;
              case 2:
                m = 7;
                break;
              case 3:
                m = 29;
                break;
              case 4:
                m = 85;
                break;
              case 5:
                m = 55;
                break;
              default:
                m = 108;
                break;
            }
            // Each char is XORed once with the chunk key combined with its positional mask.
            target[at] = (char) (original ^ (xorKey ^ m));
            ++index;
            // A non-zero chunk key ends the step after one char. Both keys used here are non-zero,
            // so the lines below never run.
            if (chunkKey != 0) {
              checkDone = true;
              break;
            }
            xorKey = chunkKey;
            target = buf;
            at = chunkKey;
          }
        }
      }
    }
  }

  /**
   * The unchecked generic cast lets any Throwable, checked or not, escape without a throws clause.
   * The declared RuntimeException return type lets callers write throw rethrow(x), so the compiler
   * sees the method end.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * index and key choose the slot, while seed and key set the starting XOR keys. The first call
   * for a slot decides its cached value.
   */
  private static String decode(int index, int seed, int key) {
    // The slot is the low 16 bits of index XOR key XOR 0x4b4c. For example, index 0x4b4d with key
    // 0 gives slot 1.
    int slot = (index ^ key ^ 0x4b4c) & 0xffff;
    // The cache is keyed only by slot, so a later call that reaches the same slot with a different
    // seed gets the cached string back.
    if (stringCache[slot] == null) {
      char[] chars = strings[slot].toCharArray();
      int base;
      // The low byte of the first char picks a base offset from a 256-entry mapping. Byte 255
      // falls to the default case.
      switch (chars[0] & 0xff) {
        case 0:
          base = 211;
          break;
        case 1:
          base = 168;
          break;
        case 2:
          base = 178;
          break;
        case 3:
          base = 180;
          break;
        case 4:
          base = 143;
          break;
        case 5:
          base = 5;
          break;
        case 6:
          base = 135;
          break;
        case 7:
          base = 156;
          break;
        case 8:
          base = 107;
          break;
        case 9:
          base = 32;
          break;
        case 10:
          base = 235;
          break;
        case 11:
          base = 4;
          break;
        case 12:
          base = 7;
          break;
        case 13:
          base = 10;
          break;
        case 14:
          base = 138;
          break;
        case 15:
          base = 214;
          break;
        case 16:
          base = 108;
          break;
        case 17:
          base = 205;
          break;
        case 18:
          base = 163;
          break;
        case 19:
          base = 220;
          break;
        case 20:
          base = 88;
          break;
        case 21:
          base = 208;
          break;
        case 22:
          base = 200;
          break;
        case 23:
          base = 201;
          break;
        case 24:
          base = 171;
          break;
        case 25:
          base = 123;
          break;
        case 26:
          base = 109;
          break;
        case 27:
          base = 80;
          break;
        case 28:
          base = 12;
          break;
        case 29:
          base = 117;
          break;
        case 30:
          base = 71;
          break;
        case 31:
          base = 126;
          break;
        case 32:
          base = 82;
          break;
        case 33:
          base = 229;
          break;
        case 34:
          base = 51;
          break;
        case 35:
          base = 227;
          break;
        case 36:
          base = 93;
          break;
        case 37:
          base = 37;
          break;
        case 38:
          base = 209;
          break;
        case 39:
          base = 67;
          break;
        case 40:
          base = 194;
          break;
        case 41:
          base = 55;
          break;
        case 42:
          base = 153;
          break;
        case 43:
          base = 21;
          break;
        case 44:
          base = 232;
          break;
        case 45:
          base = 203;
          break;
        case 46:
          base = 111;
          break;
        case 47:
          base = 247;
          break;
        case 48:
          base = 184;
          break;
        case 49:
          base = 226;
          break;
        case 50:
          base = 160;
          break;
        case 51:
          base = 137;
          break;
        case 52:
          base = 198;
          break;
        case 53:
          base = 242;
          break;
        case 54:
          base = 159;
          break;
        case 55:
          base = 113;
          break;
        case 56:
          base = 196;
          break;
        case 57:
          base = 195;
          break;
        case 58:
          base = 30;
          break;
        case 59:
          base = 124;
          break;
        case 60:
          base = 43;
          break;
        case 61:
          base = 83;
          break;
        case 62:
          base = 15;
          break;
        case 63:
          base = 118;
          break;
        case 64:
          base = 114;
          break;
        case 65:
          base = 96;
          break;
        case 66:
          base = 125;
          break;
        case 67:
          base = 217;
          break;
        case 68:
          base = 127;
          break;
        case 69:
          base = 44;
          break;
        case 70:
          base = 131;
          break;
        case 71:
          base = 207;
          break;
        case 72:
          base = 253;
          break;
        case 73:
          base = 45;
          break;
        case 74:
          base = 53;
          break;
        case 75:
          base = 13;
          break;
        case 76:
          base = 248;
          break;
        case 77:
          base = 139;
          break;
        case 78:
          base = 20;
          break;
        case 79:
          base = 238;
          break;
        case 80:
          base = 218;
          break;
        case 81:
          base = 224;
          break;
        case 82:
          base = 161;
          break;
        case 83:
          base = 197;
          break;
        case 84:
          base = 149;
          break;
        case 85:
          base = 152;
          break;
        case 86:
          base = 191;
          break;
        case 87:
          base = 94;
          break;
        case 88:
          base = 64;
          break;
        case 89:
          base = 192;
          break;
        case 90:
          base = 110;
          break;
        case 91:
          base = 252;
          break;
        case 92:
          base = 103;
          break;
        case 93:
          base = 250;
          break;
        case 94:
          base = 49;
          break;
        case 95:
          base = 251;
          break;
        case 96:
          base = 40;
          break;
        case 97:
          base = 155;
          break;
        case 98:
          base = 119;
          break;
        case 99:
          base = 77;
          break;
        case 100:
          base = 132;
          break;
        case 101:
          base = 25;
          break;
        case 102:
          base = 41;
          break;
        case 103:
          base = 147;
          break;
        case 104:
          base = 22;
          break;
        case 105:
          base = 254;
          break;
        case 106:
          base = 121;
          break;
        case 107:
          base = 166;
          break;
        case 108:
          base = 105;
          break;
        case 109:
          base = 91;
          break;
        case 110:
          base = 17;
          break;
        case 111:
          base = 90;
          break;
        case 112:
          base = 74;
          break;
        case 113:
          base = 87;
          break;
        case 114:
          base = 240;
          break;
        case 115:
          base = 79;
          break;
        case 116:
          base = 16;
          break;
        case 117:
          base = 112;
          break;
        case 118:
          base = 89;
          break;
        case 119:
          base = 236;
          break;
        case 120:
          base = 174;
          break;
        case 121:
          base = 212;
          break;
        case 122:
          base = 11;
          break;
        case 123:
          base = 157;
          break;
        case 124:
          base = 146;
          break;
        case 125:
          base = 167;
          break;
        case 126:
          base = 244;
          break;
        case 127:
          base = 190;
          break;
        case 128:
          base = 86;
          break;
        case 129:
          base = 47;
          break;
        case 130:
          base = 29;
          break;
        case 131:
          base = 255;
          break;
        case 132:
          base = 50;
          break;
        case 133:
          base = 239;
          break;
        case 134:
          base = 154;
          break;
        case 135:
          base = 63;
          break;
        case 136:
          base = 129;
          break;
        case 137:
          base = 145;
          break;
        case 138:
          base = 39;
          break;
        case 139:
          base = 97;
          break;
        case 140:
          base = 150;
          break;
        case 141:
          base = 60;
          break;
        case 142:
          base = 65;
          break;
        case 143:
          base = 78;
          break;
        case 144:
          base = 151;
          break;
        case 145:
          base = 66;
          break;
        case 146:
          base = 8;
          break;
        case 147:
          base = 213;
          break;
        case 148:
          base = 0;
          break;
        case 149:
          base = 34;
          break;
        case 150:
          base = 189;
          break;
        case 151:
          base = 230;
          break;
        case 152:
          base = 233;
          break;
        case 153:
          base = 223;
          break;
        case 154:
          base = 102;
          break;
        case 155:
          base = 101;
          break;
        case 156:
          base = 169;
          break;
        case 157:
          base = 68;
          break;
        case 158:
          base = 164;
          break;
        case 159:
          base = 199;
          break;
        case 160:
          base = 14;
          break;
        case 161:
          base = 188;
          break;
        case 162:
          base = 3;
          break;
        case 163:
          base = 56;
          break;
        case 164:
          base = 181;
          break;
        case 165:
          base = 98;
          break;
        case 166:
          base = 104;
          break;
        case 167:
          base = 23;
          break;
        case 168:
          base = 26;
          break;
        case 169:
          base = 99;
          break;
        case 170:
          base = 128;
          break;
        case 171:
          base = 136;
          break;
        case 172:
          base = 231;
          break;
        case 173:
          base = 75;
          break;
        case 174:
          base = 246;
          break;
        case 175:
          base = 73;
          break;
        case 176:
          base = 148;
          break;
        case 177:
          base = 81;
          break;
        case 178:
          base = 133;
          break;
        case 179:
          base = 116;
          break;
        case 180:
          base = 176;
          break;
        case 181:
          base = 9;
          break;
        case 182:
          base = 6;
          break;
        case 183:
          base = 182;
          break;
        case 184:
          base = 42;
          break;
        case 185:
          base = 27;
          break;
        case 186:
          base = 243;
          break;
        case 187:
          base = 106;
          break;
        case 188:
          base = 173;
          break;
        case 189:
          base = 85;
          break;
        case 190:
          base = 122;
          break;
        case 191:
          base = 100;
          break;
        case 192:
          base = 158;
          break;
        case 193:
          base = 185;
          break;
        case 194:
          base = 61;
          break;
        case 195:
          base = 57;
          break;
        case 196:
          base = 62;
          break;
        case 197:
          base = 183;
          break;
        case 198:
          base = 202;
          break;
        case 199:
          base = 59;
          break;
        case 200:
          base = 28;
          break;
        case 201:
          base = 249;
          break;
        case 202:
          base = 2;
          break;
        case 203:
          base = 216;
          break;
        case 204:
          base = 24;
          break;
        case 205:
          base = 177;
          break;
        case 206:
          base = 193;
          break;
        case 207:
          base = 70;
          break;
        case 208:
          base = 140;
          break;
        case 209:
          base = 142;
          break;
        case 210:
          base = 48;
          break;
        case 211:
          base = 170;
          break;
        case 212:
          base = 144;
          break;
        case 213:
          base = 69;
          break;
        case 214:
          base = 1;
          break;
        case 215:
          base = 237;
          break;
        case 216:
          base = 245;
          break;
        case 217:
          base = 72;
          break;
        case 218:
          base = 219;
          break;
        case 219:
          base = 120;
          break;
        case 220:
          base = 92;
          break;
        case 221:
          base = 222;
          break;
        case 222:
          base = 225;
          break;
        case 223:
          base = 204;
          break;
        case 224:
          base = 58;
          break;
        case 225:
          base = 175;
          break;
        case 226:
          base = 130;
          break;
        case 227:
          base = 221;
          break;
        case 228:
          base = 19;
          break;
        case 229:
          base = 84;
          break;
        case 230:
          base = 234;
          break;
        case 231:
          base = 46;
          break;
        case 232:
          base = 165;
          break;
        case 233:
          base = 18;
          break;
        case 234:
          base = 215;
          break;
        case 235:
          base = 35;
          break;
        case 236:
          base = 241;
          break;
        case 237:
          base = 162;
          break;
        case 238:
          base = 31;
          break;
        case 239:
          base = 33;
          break;
        case 240:
          base = 95;
          break;
        case 241:
          base = 38;
          break;
        case 242:
          base = 134;
          break;
        case 243:
          base = 52;
          break;
        case 244:
          base = 76;
          break;
        case 245:
          base = 54;
          break;
        case 246:
          base = 36;
          break;
        case 247:
          base = 186;
          break;
        case 248:
          base = 179;
          break;
        case 249:
          base = 187;
          break;
        case 250:
          base = 172;
          break;
        case 251:
          base = 206;
          break;
        case 252:
          base = 210;
          break;
        case 253:
          base = 115;
          break;
        case 254:
          base = 141;
          break;
        default:
          base = 228;
          break;
      }

      // Example: if the low byte of seed XOR key is 16 and base is 32, then 16 - 32 = -16, which
      // wraps to 240.
      int mixed = seed ^ key;
      int evenKey = (mixed & 0xff) - base;
      if (evenKey < 0) {
        evenKey += 256;
      }

      // The odd-position key comes from bits 8 to 15 of the mixed value and wraps into 0 to 255 in
      // the same way.
      int oddKey = ((mixed & 0xffff) >>> 8) - base;
      if (oddKey < 0) {
        oddKey += 256;
      }

      // Even and odd positions keep separate rolling keys. After each char, its key is rotated
      // right by 3 within 8 bits and XORed with the char just decoded. Example: 240 is 11110000,
      // which rotates to 00011110, giving 30 before that XOR.
      for (int i = 0; i < chars.length; ++i) {
        switch (i % 2) {
          case 0:
            chars[i] = (char) (chars[i] ^ evenKey);
            evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xff;
            break;
          default:
            chars[i] = (char) (chars[i] ^ oddKey);
            oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xff;
        }
      }

      // The result is interned so that repeated decodes share one String instance.
      stringCache[slot] = new String(chars).intern();
    }

    // Returns the cached entry whether it was just decoded or already present.
    return stringCache[slot];
  }
}
