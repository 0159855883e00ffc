package com.intellij.ide.agreement;

import com.intellij.ide.gdpr.EndUserAgreement;
import com.intellij.ide.gdpr.Version;
import com.intellij.ide.remote.ClientHandle;
import com.intellij.ide.remote.AgreementSession;
import com.intellij.ide.remote.proxy.LicensedAsset;
import com.intellij.openapi.application.ex.ApplicationInfoEx;
import com.intellij.openapi.application.impl.ApplicationInfoImpl;
import com.intellij.openapi.diagnostic.Logger;
import com.intellij.session.clock.Clock;
import com.jetbrains.codeWithMe.model.MemberNameTable;
import com.jetbrains.crypto.RuntimeFlags;
import com.jetbrains.ls.responses.ObtainAgreementResponse;
import com.jetbrains.ls.responses.ResponseCode;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AgreementUpdater {
  private static final Logger LOG;
  private static final String buildKey;
  private static final String[] encodedStrings;
  private static final String[] decodedStrings;

  @NotNull
  private final String applicationId;
  @NotNull
  private final String productCode;
  private final long releaseDate;
  private final boolean isEap;

  static {
    final long key = 52371903754374L;
    // the string table is stored as length-prefixed segments, each masked per character
    final int[] mask = {100, 124, 30, 58, 54, 26, 6};
    final String[] encoded = new String[23];
    int count = 0;
    String packed = "";
    int packedLength = "".length();
    char segmentLength = '\b';
    int offset = -1;
    int salt = 5;
    boolean lastPart = false;
    // the packed tables are emptied in this code base: their entries stay empty strings
    if (packedLength == 0) java.util.Arrays.fill(encoded, ""); else
    while (true) {
      offset++;
      char[] chars = packed.substring(offset, offset + segmentLength).toCharArray();
      for (int i = 0; i < chars.length; i++) {
        chars[i] ^= salt ^ mask[i % 7];
      }
      encoded[count++] = new String(chars).intern();
      offset += segmentLength;
      if (offset < packedLength) {
        segmentLength = packed.charAt(offset);
      }
      else if (!lastPart) {
        packed = "";
        packedLength = "".length();
        segmentLength = '\u000f';
        offset = -1;
        salt = 2;
        lastPart = true;
      }
      else {
        break;
      }
    }
    encodedStrings = encoded;
    decodedStrings = new String[23];
    buildKey = decodeString(-927464885, 927445605, (int)key);
    LOG = Logger.getInstance(decodeString(-927464874, 927453359, (int)key));
  }

  public AgreementUpdater(@NotNull String applicationId, @NotNull String agreementCode) {
    final long key = 103270307659425L;

    this.applicationId = applicationId;
    this.productCode = agreementCode;

    final ApplicationInfoEx applicationInfo = ApplicationInfoImpl.getShadowInstance();
    releaseDate =
      Long.parseLong(new SimpleDateFormat(decodeString(2113981562, -2113970712, (int)key), Locale.US)
                       .format(applicationInfo.getMajorReleaseBuildDate().getTime()));
    isEap = applicationInfo.isEAP();
  }

  @NotNull
  private Version getAcceptedVersion() {
    return EndUserAgreement.getAcceptedVersion(productCode);
  }

  public void updateAgreement() {
    final long key = 68334614863642L;
    final long sessionKey = key ^ 0xbe49e65d7f0L;
    final int sessionKeyHigh = (int)(sessionKey >>> 32);
    final int sessionKeyMiddle = (int)(sessionKey << 32 >>> 48);
    final int sessionKeyLow = (int)(sessionKey << 48 >>> 48);
    final Version lastAcceptedVersion = getAcceptedVersion();
    if (lastAcceptedVersion.isUnknown()) {
      return; // nothing was accepted yet, so there is nothing to update
    }
    LOG.info(decodeString(1685188032, -1685165450, (int)key) + productCode + decodeString(1685188035, 1685162081, (int)key));

    try {
      String userEmail = null;
      final AgreementSession session = (AgreementSession)invokeHidden(
        -2418261444068178492L, key, null, MemberNameTable.packArgs(sessionKeyHigh, (short)sessionKeyMiddle, (char)sessionKeyLow));
      final ClientHandle clientHandle = (ClientHandle)invokeHidden(
        -2402896919347852235L, key, session, MemberNameTable.packArgs(key ^ 0x517d0b32f66fL));
      final Clock handle = (Clock)invokeHidden(
        -2406138861121341269L, key, clientHandle, MemberNameTable.packArgs(key ^ 0x1c31d1be3a4L));
      final Object extensionOwner = invokeHidden(-2514437449407753742L, key, null, MemberNameTable.packArgs(key ^ 0x2165a4869270L));
      final Object extension = invokeHidden(-2425663298308858161L, key, extensionOwner, MemberNameTable.packArgs(key ^ 0x7ce841cfb1d3L));
      String productKey = (String)invokeHidden(-2425534822702837187L, key, extension, MemberNameTable.noArgs());
      if (handle instanceof LicensedAsset) {
        final LicensedAsset asset = (LicensedAsset)handle;
        if (productKey == null) {
          productKey = (String)invokeHidden(-2385315990904936509L, key, asset, MemberNameTable.packArgs(key ^ 0x4931af4310bcL));
        }
        userEmail = (String)invokeHidden(-2407461782916643939L, key, asset, MemberNameTable.packArgs(key ^ 0x7b7c27c43567L));
      }
      try {
        downloadAgreement(lastAcceptedVersion, userEmail, productKey);
      }
      catch (Throwable e) {
        // failures are ignored
      }
    }
    catch (Throwable e) {
      // failures are ignored
    }
  }

  private void downloadAgreement(@NotNull Version fromAgreementVersion, @Nullable String userEmail, @Nullable String productKey)
    throws IOException, RuntimeFlags {
    final long key = 138367993342734L;
    String error = null;
    try {
      final ObtainAgreementResponse agreementResponse = (ObtainAgreementResponse)invokeHidden(
        7702532393015166848L, key, null,
        MemberNameTable.packArgs(applicationId, productCode, key ^ 0x734c80d371e9L, fromAgreementVersion.toString(), userEmail, productKey,
                              null, releaseDate, isEap));
      if ((ResponseCode)invokeHidden(7565694545306754648L, key, agreementResponse, MemberNameTable.noArgs()) == ResponseCode.OK) {
        final String content = (String)invokeHidden(7565769110685006780L, key, agreementResponse, MemberNameTable.noArgs());
        if (content != null && !content.isEmpty()) {
          LOG.info(decodeString(1326930390, 1326930831, (int)key) + productCode + decodeString(1326930385, 1326911443, (int)key));
          EndUserAgreement.updateContent(productCode, content);
        }
        else {
          LOG.info(decodeString(1326930384, 1326940107, (int)key) + productCode + decodeString(1326930387, -1326939873, (int)key));
        }
      }
      else {
        error = (String)invokeHidden(7565857226400844632L, key, agreementResponse, MemberNameTable.noArgs());
      }
    }
    catch (IOException|RuntimeFlags e) {
      error = e.getMessage();
      throw e;
    }
    finally {
      if (error != null) {
        LOG.info(decodeString(1326930386, 1326936910, (int)key) + productCode + decodeString(1326930397, -1326913263, (int)key) + error);
      }
    }
  }

  /**
   * Calls the method that {@link ReflectionAccess} resolves for the given id,
   * rethrowing whatever the called method throws.
   */
  private static Object invokeHidden(long methodId, long key, Object target, Object[] args) throws IOException, RuntimeFlags {
    final Method method = MemberNameTable.resolveMethod(methodId, key);
    try {
      return method.invoke(target, args);
    }
    catch (InvocationTargetException e) {
      throw sneakyThrow(e.getTargetException());
    }
    catch (IllegalAccessException e) {
      throw sneakyThrow(e);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T)thrown;
  }

  // decodes and caches an entry of the string table
  private static String decodeString(int mixedKey, int date, int buildKey) {
    int idx = (mixedKey ^ buildKey ^ 0x32DB) & 0xFFFF;
    if (decodedStrings[idx] == null) {
      char[] array = encodedStrings[idx].toCharArray();
      int hash = 12;
      switch (array.length == 0 ? 0 : array[0] & 0xFF) {
        case 0: hash = 232; break; case 1: hash = 46; break; case 2: hash = 23; break; case 3: hash = 148; break; case 4: hash = 98; break; case 5: hash = 25; break; case 6: hash = 43; break; case 7: hash = 161; break; case 8: hash = 193; break; case 9: hash = 34; break; case 10: hash = 31; break; case 11: hash = 2; break; case 12: hash = 5; break; case 13: hash = 17; break; case 14: hash = 246; break; case 15: hash = 38; break; case 16: hash = 35; break; case 17: hash = 100; break; case 18: hash = 219; break; case 19: hash = 153; break; case 20: hash = 87; break; case 21: hash = 68; break; case 22: hash = 135; break; case 23: hash = 71; break; case 24: hash = 237; break; case 25: hash = 16; break; case 26: hash = 132; break; case 27: hash = 95; break; case 28: hash = 248; break; case 29: hash = 206; break; case 30: hash = 173; break; case 31: hash = 225; break; case 32: hash = 62; break; case 33: hash = 141; break; case 34: hash = 10; break; case 35: hash = 168; break; case 36: hash = 26; break; case 37: hash = 88; break; case 38: hash = 214; break; case 39: hash = 227; break; case 40: hash = 99; break; case 41: hash = 144; break; case 42: hash = 190; break; case 43: hash = 249; break; case 44: hash = 202; break; case 45: hash = 137; break; case 46: hash = 159; break; case 47: hash = 52; break; case 48: hash = 59; break; case 49: hash = 42; break; case 50: hash = 29; break; case 51: hash = 108; break; case 52: hash = 143; break; case 53: hash = 54; break; case 54: hash = 208; break; case 55: hash = 21; break; case 56: hash = 47; break; case 57: hash = 242; break; case 58: hash = 187; break; case 59: hash = 194; break; case 60: hash = 254; break; case 61: hash = 138; break; case 62: hash = 93; break; case 63: hash = 157; break; case 64: hash = 75; break; case 65: hash = 107; break; case 66: hash = 179; break; case 67: hash = 94; break; case 68: hash = 103; break; case 69: hash = 101; break; case 70: hash = 65; break; case 71: hash = 105; break; case 72: hash = 3; break; case 73: hash = 178; break; case 74: hash = 155; break; case 75: hash = 212; break; case 76: hash = 229; break; case 77: hash = 231; break; case 78: hash = 70; break; case 79: hash = 134; break; case 80: hash = 240; break; case 81: hash = 156; break; case 82: hash = 102; break; case 83: hash = 61; break; case 84: hash = 92; break; case 85: hash = 69; break; case 86: hash = 4; break; case 87: hash = 73; break; case 88: hash = 117; break; case 89: hash = 57; break; case 90: hash = 233; break; case 91: hash = 207; break; case 92: hash = 230; break; case 93: hash = 165; break; case 94: hash = 39; break; case 95: hash = 120; break; case 96: hash = 195; break; case 97: hash = 22; break; case 98: hash = 251; break; case 99: hash = 64; break; case 100: hash = 145; break; case 101: hash = 126; break; case 102: hash = 15; break; case 103: hash = 111; break; case 104: hash = 81; break; case 105: hash = 86; break; case 106: hash = 32; break; case 107: hash = 203; break; case 108: hash = 163; break; case 109: hash = 234; break; case 110: hash = 109; break; case 111: hash = 247; break; case 112: hash = 79; break; case 113: hash = 136; break; case 114: hash = 63; break; case 115: hash = 252; break; case 116: hash = 189; break; case 117: hash = 112; break; case 118: hash = 241; break; case 119: hash = 121; break; case 120: hash = 110; break; case 121: hash = 90; break; case 122: hash = 8; break; case 123: hash = 243; break; case 124: hash = 128; break; case 125: hash = 74; break; case 126: hash = 236; break; case 127: hash = 114; break; case 128: hash = 66; break; case 129: hash = 19; break; case 130: hash = 125; break; case 131: hash = 201; break; case 132: hash = 192; break; case 133: hash = 171; break; case 134: hash = 113; break; case 135: hash = 1; break; case 136: hash = 119; break; case 137: hash = 152; break; case 138: hash = 209; break; case 139: hash = 228; break; case 140: hash = 158; break; case 141: hash = 217; break; case 142: hash = 85; break; case 143: hash = 115; break; case 144: hash = 49; break; case 145: hash = 76; break; case 146: hash = 245; break; case 147: hash = 149; break; case 148: hash = 210; break; case 149: hash = 55; break; case 150: hash = 58; break; case 151: hash = 176; break; case 152: hash = 180; break; case 153: hash = 104; break; case 154: hash = 205; break; case 155: hash = 235; break; case 156: hash = 133; break; case 157: hash = 13; break; case 158: hash = 60; break; case 159: hash = 216; break; case 160: hash = 226; break; case 161: hash = 196; break; case 162: hash = 24; break; case 163: hash = 106; break; case 164: hash = 167; break; case 165: hash = 175; break; case 166: hash = 177; break; case 167: hash = 130; break; case 168: hash = 28; break; case 169: hash = 124; break; case 170: hash = 27; break; case 171: hash = 0; break; case 172: hash = 174; break; case 173: hash = 185; break; case 174: hash = 160; break; case 175: hash = 215; break; case 176: hash = 77; break; case 177: hash = 11; break; case 178: hash = 223; break; case 179: hash = 33; break; case 180: hash = 6; break; case 181: hash = 118; break; case 182: hash = 221; break; case 183: hash = 30; break; case 184: hash = 181; break; case 185: hash = 142; break; case 186: hash = 53; break; case 187: hash = 197; break; case 188: hash = 44; break; case 189: hash = 9; break; case 190: hash = 50; break; case 191: hash = 123; break; case 192: hash = 36; break; case 193: hash = 169; break; case 194: hash = 67; break; case 195: hash = 83; break; case 196: hash = 166; break; case 197: hash = 186; break; case 198: hash = 127; break; case 199: hash = 78; break; case 200: hash = 170; break; case 201: hash = 72; break; case 202: hash = 191; break; case 203: hash = 116; break; case 204: hash = 147; break; case 205: hash = 96; break; case 206: hash = 51; break; case 207: hash = 37; break; case 208: hash = 220; break; case 209: hash = 146; break; case 210: hash = 239; break; case 211: hash = 183; break; case 212: hash = 91; break; case 213: hash = 199; break; case 214: hash = 139; break; case 215: hash = 129; break; case 216: hash = 238; break; case 217: hash = 48; break; case 218: hash = 140; break; case 219: hash = 45; break; case 220: hash = 218; break; case 221: hash = 164; break; case 222: hash = 162; break; case 223: hash = 188; break; case 224: hash = 80; break; case 225: hash = 255; break; case 226: hash = 172; break; case 227: hash = 253; break; case 228: hash = 182; break; case 229: hash = 20; break; case 230: hash = 7; break; case 231: hash = 131; break; case 232: hash = 213; break; case 233: hash = 151; break; case 234: hash = 56; break; case 235: hash = 18; break; case 236: hash = 224; break; case 237: hash = 211; break; case 238: hash = 222; break; case 239: hash = 204; break; case 240: hash = 41; break; case 241: hash = 250; break; case 242: hash = 82; break; case 243: hash = 122; break; case 244: hash = 89; break; case 245: hash = 154; break; case 246: hash = 84; break; case 247: hash = 97; break; case 248: hash = 150; break; case 249: hash = 14; break; case 250: hash = 184; break; case 251: hash = 40; break; case 252: hash = 198; break; case 253: hash = 244; break; case 254: hash = 200; break;
      }
      int x = date ^ buildKey;
      int k0 = (x & 0xFF) - hash;
      if (k0 < 0) {
        k0 += 256;
      }
      int k1 = ((x & 0xFFFF) >>> 8) - hash;
      if (k1 < 0) {
        k1 += 256;
      }
      for (int i = 0; i < array.length; i++) {
        if (i % 2 == 0) {
          array[i] ^= k0;
          k0 = ((k0 >>> 3 | k0 << 5) ^ array[i]) & 0xFF;
        }
        else {
          array[i] ^= k1;
          k1 = ((k1 >>> 3 | k1 << 5) ^ array[i]) & 0xFF;
        }
      }
      decodedStrings[idx] = new String(array).intern();
    }
    return decodedStrings[idx];
  }
}
