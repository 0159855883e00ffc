/*
 * Turns a string into an EncryptedBlob: a static method resolved through MemberNameTable produces
 * bytes from the text, and a PublicKeyInfo is built from keyName, a key derived from key_a and a
 * PublicKey read from a static field. Any Exception on that path is wrapped in RuntimeFlags.
 */
package com.jetbrains.crypto;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.PublicKey;
import com.jetbrains.codeWithMe.model.MemberNameTable;

/**
 * {@link CryptoProvider} that pairs the bytes produced for a string with a
 * {@link PublicKeyInfo} built from a stored public key.
 */
class KeyedSignatureFactory extends CryptoProvider {

  private static final String keyName;

  static {
    // Each char is XORed with 117 and a mask chosen by its position.
    char[] chars = "".toCharArray();
    int length = chars.length;
    int index = 0;
    do {
      int mask;
      // The mask repeats every seven positions, so position 7 uses the same mask as position 0.
      switch (index % 7) {
        case 0:
          mask = 38;
          break;
        case 1:
          mask = 85;
          break;
        case 2:
          mask = 6;
          break;
        case 3:
          mask = 24;
          break;
        case 4:
          mask = 24;
          break;
        case 5:
          mask = 15;
          break;
        default:
          mask = 116;
          break;
      }
      chars[index] = (char) (chars[index] ^ (117 ^ mask));
      index++;
    } while (index < length);
    keyName = new String(chars).intern();
  }

  @Override
  public EncryptedBlob createProvider(String text, long key_a, String echoProp) throws RuntimeFlags {
    try {
      // The XORed key is split into its top 32 bits and two 16-bit parts, which go with the text
      // as the invoked method's arguments.
      long key_b = key_a ^ 0x4386888652dL;
      int k = (int) (key_b >>> 32);
      int f1 = (int) (key_b << 32 >>> 48);
      int f2 = (int) (key_b << 48 >>> 48);
      // A second XOR of key_a gives the key handed to PublicKeyInfo.
      long key_c = key_a ^ 0x52dbd5ce00d1L;

      try {
        Object[] args = MemberNameTable.packArgs(text, k, (short) f1, (char) f2);
        Method method = MemberNameTable.resolveMethod(7928958564721849708L, key_a);
        byte[] encrypted;
        try {
          // A null receiver fits a static method; a result that is not a byte[] fails the cast
          // with ClassCastException, which is then wrapped in RuntimeFlags.
          encrypted = (byte[]) method.invoke(null, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }

        Field keyFace = MemberNameTable.resolveField(7929082561961374172L, key_a);
        PublicKeyInfo info = new PublicKeyInfo(keyName, key_c, (PublicKey) keyFace.get(null));

        return new EncryptedBlob(encrypted, info);

      } catch (Exception ex) { throw new RuntimeFlags(ex); }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
