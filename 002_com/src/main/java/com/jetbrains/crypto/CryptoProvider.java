/*
 * Holds five provider instances and static helpers that pick a cipher implementation by name,
 * check a tag against data processed through an RSA-parameterised cipher, and turn hex text into
 * bytes. Strings live XOR-encoded in a seven-entry table built by the static initializer;
 * decodeString decodes an entry on first use and caches it in internedTable. Fields and methods
 * are reached through MemberNameTable.resolveField and resolveMethod, each call taking a long id
 * plus the caller's key. Failures are rethrown unchecked through sneakyThrow, except in verifyTag,
 * which turns every failure into false.
 */
package com.jetbrains.crypto;

import com.jetbrains.codeWithMe.model.MemberNameTable;
import com.jetbrains.crypto.provider.engine.core.cipher.CipherState;
import com.jetbrains.crypto.provider.engine.core.cipher.engines.RandomSource;
import com.jetbrains.crypto.provider.engine.core.cipher.impl.AesCipherImpl;
import com.jetbrains.crypto.provider.engine.core.cipher.impl.ChaChaCipherImpl;
import com.jetbrains.crypto.provider.engine.core.cipher.impl.NullCipherImpl;
import com.jetbrains.crypto.provider.engine.core.cipher.impl.RsaCipherImpl;
import com.jetbrains.crypto.provider.engine.core.cipher.impl.XorCipherImpl;
import com.jetbrains.crypto.provider.engine.core.cipher.padding.CipherWrapper;
import com.jetbrains.crypto.provider.engine.core.cipher.params.RsaParameters;
import com.jetbrains.crypto.provider.engine.core.encoding.KeySource;
import com.jetbrains.crypto.provider.engine.core.encoding.SecretSource;
import com.jetbrains.crypto.provider.engine.core.encoding.structures.DigestInput;
import com.jetbrains.crypto.provider.engine.core.encoding.structures.TagVerifier;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class CryptoProvider {
   /**
    * Volatile, so a write made by one thread is visible to readers in other threads without
    * locking.
    */
   private static volatile String cachedName;
   /**
    * Public and non-final so they can be assigned after class loading; the static initializer
    * creates FirstCryptoProvider through FifthCryptoProvider and stores each one with Field.set
    * into a static field it resolves by id.
    */
   public static CryptoProvider first;
   public static CryptoProvider second;
   public static CryptoProvider third;
   public static CryptoProvider fourth;
   public static CryptoProvider fifth;
   /**
    * Encoded strings produced by the static initializer, one per slot; decodeString reads them by
    * index and never changes them.
    */
   private static final String[] stringTable;
   /**
    * Decoded strings, using the same indices as stringTable; a null slot means not decoded yet.
    * The first decode of an index wins: later decodeString calls return the cached value whatever
    * k2 and k3 they pass.
    */
   private static final String[] internedTable;

   // Decodes the packed string table, then registers the provider instances through reflection.
   static {
      // Any failure here is rethrown through sneakyThrow; since it escapes a static initializer,
      // the JVM reports it as ExceptionInInitializerError and the class cannot be used.
      try {
         // Passed as the second argument to every resolveField call in this initializer.
         long key = 34316151584866L;
         // Seven slots, matching the size given to internedTable below; each decoded chunk fills
         // the next slot in order.
         String[] decoded = new String[7];
         int count = 0;
         String packed = "";
         int packedLength = "".length();
         // A char used as a number: the first chunk is '!' (33) characters long. Every later chunk
         // length is read from the packed text itself, from the character just before the chunk.
         char chunkLength = '!';
         // Starts at -1 because the loop increments before reading, so each substring begins one
         // past the length character; after the first increment it is 0.
         int position = -1;
         // Key for the first packed part; the second part uses 13. It is combined with a
         // per-position mask, so one character value encodes differently at different positions.
         int xorKey = 45;
         boolean lastPart = false;

         while(true) {
            position++;
            // Copies exactly chunkLength characters; the length character before the chunk is not
            // part of the output.
            char[] chars = packed.substring(position, position + chunkLength).toCharArray();
            int charIndex = 0;

            do {
               int mask;
               // The mask repeats with period 7 on the index inside the chunk, so position 7 uses
               // the same mask as position 0.
               switch(charIndex % 7) {
                  case 0:
                     mask = 29;
                     break;
                  case 1:
                     mask = 5;
                     break;
                  case 2:
                     mask = 44;
                     break;
                  case 3:
                     mask = 18;
                     break;
                  case 4:
                     mask = 25;
                     break;
                  case 5:
                     mask = 39;
                     break;
                  default:
                     mask = 67;
                     break;
               }

               // Each character is XORed with xorKey ^ mask. In the first part, index 0 uses 45 ^
               // 29 = 48; in the second part index 0 uses 13 ^ 29 = 16.
               chars[charIndex] = (char)(chars[charIndex] ^ (xorKey ^ mask));
               charIndex++;
            } while(charIndex < chars.length);

            // Interned so the decoded text is shared with equal string constants elsewhere in the
            // JVM.
            decoded[count++] = new String(chars).intern();
            // Moves position onto the character after the chunk; if text remains, that character
            // is the next chunk length and the loop goes on, and the pre-increment at the top then
            // steps past it.
            if((position += chunkLength) < packedLength) {
               chunkLength = packed.charAt(position);
               continue;
            }

            // The loop ends only after the second packed part has been consumed.
            if(lastPart) {
               break;
            }

            // Switches to the second packed part with its own first chunk length ('\r', 13) and
            // key 13, and resets position to -1 as for the first part.
            packed = "";
            packedLength = "".length();
            chunkLength = '\r';
            position = -1;
            xorKey = 13;
            lastPart = true;
         }

         stringTable = decoded;
         // Every slot starts null, so decodeString decodes each entry lazily on first request.
         internedTable = new String[7];
         FirstCryptoProvider firstInstance = new FirstCryptoProvider();
         // set with a null receiver writes a static field; the same key is used for all five
         // lookups.
         MemberNameTable.resolveField(8897992193299991826L, key).set(null, firstInstance);
         SecondCryptoProvider secondInstance = new SecondCryptoProvider();
         MemberNameTable.resolveField(8927250403600135643L, key).set(null, secondInstance);
         ThirdCryptoProvider thirdInstance = new ThirdCryptoProvider();
         MemberNameTable.resolveField(8757766686895057933L, key).set(null, thirdInstance);
         FourthCryptoProvider fourthInstance = new FourthCryptoProvider();
         MemberNameTable.resolveField(8928098653207184537L, key).set(null, fourthInstance);
         FifthCryptoProvider fifthInstance = new FifthCryptoProvider();
         MemberNameTable.resolveField(8958384445213892847L, key).set(null, fifthInstance);
      } catch(Throwable t) {
         throw sneakyThrow(t);
      }
   }

   /**
    * Stores name into a static field that resolveField finds from a fixed id and the caller's key;
    * any lookup or access failure escapes unchecked through sneakyThrow.
    */
   public static void setCachedName(String name, long key) {
      try {
         MemberNameTable.resolveField(-6861367938433595568L, key).set(null, name);
      } catch(Throwable t) {
         throw sneakyThrow(t);
      }
   }

   /**
    * Package-private, so only classes in this package can subclass, such as the five provider
    * classes the static initializer creates.
    */
   CryptoProvider() {
   }

   /**
    * Each subclass supplies its own implementation; the declared RuntimeFlags is the exception
    * type hexDigitValue throws for a bad digit.
    */
   public abstract EncryptedBlob createProvider(String name, long key, String value) throws RuntimeFlags;

   /**
    * Turns pairs of characters into bytes; each character's value comes from a method resolved by
    * id and called reflectively with the character and a key derived from the three numeric
    * arguments.
    */
   private static byte[] decodeHex(String hex, int encryptedKey, short checksum, char len) throws RuntimeFlags {
      try {
         // Rebuilds one 64-bit key: encryptedKey fills the top 32 bits, checksum bits 16 to 31 and
         // len bits 0 to 15. The shift pairs drop sign extension, so a negative short adds only
         // its 16 bits. Example: 1, 2 and 3 give 0x0000000100020003.
         long key = (long)encryptedKey << 32 | (long)checksum << 48 >>> 32 | (long)len << 48 >>> 48;
         long digitKey = key ^ 0x749df6ebcf77L;
         int flag = RuntimeFlags.flag();
         // Two characters per byte, so "3f" yields one byte; an odd trailing character is never
         // read, and an empty string gives an empty array.
         byte[] bytes = new byte[hex.length() / 2];
         int charIndex = 0;
         int byteIndex = 0;

         outer:
         while(byteIndex < bytes.length) {
            Object[] highArgs = MemberNameTable.packArgs(hex.charAt(charIndex++), digitKey);
            // Looked up again on every pair with the same id and key; the high and low digits go
            // through the same method.
            Method highMethod = MemberNameTable.resolveMethod(734771057759219559L, key);
            int high;
            try {
               high = (Integer)highMethod.invoke(null, highArgs);
            } catch(InvocationTargetException e) {
               // Unwraps the reflective wrapper so the exception thrown by the digit method itself
               // reaches the caller, through sneakyThrow.
               throw e.getTargetException();
            }

            do {
               Object[] lowArgs = MemberNameTable.packArgs(hex.charAt(charIndex++), digitKey);
               Method lowMethod = MemberNameTable.resolveMethod(734771057759219559L, key);
               int low;
               try {
                  low = (Integer)lowMethod.invoke(null, lowArgs);
               } catch(InvocationTargetException e) {
                  throw e.getTargetException();
               }

               // With a non-negative encryptedKey, a zero flag returns the bytes filled so far,
               // and a non-zero flag writes at byteIndex.
               int target = flag;
               if(encryptedKey >= 0) {
                  if(target == 0) {
                     return bytes;
                  }

                  target = byteIndex;
               }

               // Combines the two digit values with the high one shifted four bits: values 3 and
               // 15 give (3 << 4) + 15 = 63.
               bytes[target] = (byte)((high << 4) + low);
               byteIndex++;
               if(flag != 0) {
                  // With a non-zero flag, decoding moves straight to the next character pair.
                  continue outer;
               }
            } while(len < '\0');

            // Reached only when flag is zero, which ends decoding after the first pair.
            break;
         }

         return bytes;
      } catch(Throwable t) {
         throw sneakyThrow(t);
      }
   }

   /**
    * When mode is 0 and key is positive, maps '0'-'9' to 0-9, 'A'-'F' to 10-15 and 'a'-'f' to
    * 10-15, and throws RuntimeFlags for any other character; other mode and key combinations take
    * different branches.
    */
   private static int hexDigitValue(char c, long key) throws RuntimeFlags {
      try {
         int mode = RuntimeFlags.mode();
         int lower;
         char upper;
         int decimalFlag;

         // The nested labeled blocks replace if-else chains: a failed range test leaves a block
         // early and lands on the setup for the next range, where lower takes the next range start
         // and upper takes c.
         decimal: {
            skipDecimal: {
               notDecimal: {
                  lower = 48;
                  upper = c;
                  if(mode != 0) {
                     break skipDecimal;
                  }

                  // First compares '0' (48) with c; a character below '0' skips all three ranges
                  // in turn and ends at the throw.
                  if(lower > upper) {
                     break notDecimal;
                  }

                  lower = c;
                  upper = '9';
                  decimalFlag = mode;
                  if(key <= 0L) {
                     break decimal;
                  }

                  if(decimalFlag != 0) {
                     break skipDecimal;
                  }

                  if(lower > upper) {
                     break notDecimal;
                  }

                  // Decimal digit: '7' gives 55 - 48 = 7.
                  return c - 48;
               }

               lower = 65;
               upper = c;
            }

            decimalFlag = mode;
         }

         int upperFlag;
         upperHex: {
            skipUpper: {
               notUpper: {
                  if(decimalFlag != 0) {
                     break skipUpper;
                  }

                  // lower is 'A' (65) here and upper is c, so any c below 'A' (and above '9')
                  // skips on toward the lowercase test.
                  if(lower > upper) {
                     break notUpper;
                  }

                  lower = c;
                  upper = 'F';
                  upperFlag = mode;
                  if(key <= 0L) {
                     break upperHex;
                  }

                  if(upperFlag != 0) {
                     break skipUpper;
                  }

                  if(lower > upper) {
                     break notUpper;
                  }

                  // Uppercase digit: 'C' gives 67 - 65 + 10 = 12.
                  return c - 65 + 10;
               }

               lower = 97;
               upper = c;
            }

            upperFlag = mode;
         }

         invalid: {
            lowerHex: {
               skipLower: {
                  if(key < 0L) {
                     break lowerHex;
                  }

                  if(upperFlag != 0) {
                     break skipLower;
                  }

                  // lower is 'a' (97) here; a character between 'F' and 'a' fails this test and
                  // reaches the throw.
                  if(lower > upper) {
                     break invalid;
                  }

                  lower = c;
                  upper = 'f';
               }

               upperFlag = mode;
            }

            offset: {
               if(upperFlag != 0) {
                  break offset;
               }

               if(lower > upper) {
                  break invalid;
               }

               // Stores the offset from 'a' in lower and 10 in upper, so the sum returned below is
               // the digit value: 'b' gives (98 - 97) + 10 = 11.
               lower = c - 97;
               upper = '\n';
            }

            return lower + upper;
         }

         // Characters outside the accepted ranges end here; the message is taken from the string
         // table, with the low 32 bits of key as one of the decode arguments.
         throw new RuntimeFlags(decodeString(-1685298060 + -(char)-21380, -1685298060 + -(char)-13462, (int)key));
      } catch(Throwable t) {
         throw sneakyThrow(t);
      }
   }

   /**
    * Runs encryptedData through the blob's CipherState, passes expectedTag through an
    * RSA-initialised CipherWrapper, encodes the digest through TagVerifier, and compares the two
    * byte arrays. Returns true only if they match, either with equal lengths or in the form where
    * decrypted is two bytes shorter; every exception yields false.
    */
   public static boolean verifyTag(EncryptedBlob blob, long rsaParams, RsaParameters publicKey, byte[] encryptedData, byte[] expectedTag) {
      // Each reflective call gets its own key, made by XORing rsaParams with a fixed constant, so
      // one rsaParams value feeds all ten calls.
      long resetKey = rsaParams ^ 0x9d4fd9b1931L;
      long updateKey = rsaParams ^ 0x1ed1635732ceL;
      long cipherKey = rsaParams ^ 0x47113761bb55L;
      long initKey = rsaParams ^ 0x5fbd481ec8b7L;
      long finishKey = rsaParams ^ 0x4ffbf98a4aafL;
      long processKey = rsaParams ^ 0x271c66d98c92L;
      long inputKey = rsaParams ^ 0x7ecaf72c10ceL;
      long verifierKey = rsaParams ^ 0x44987200c0f3L;
      long encodeKey = rsaParams ^ 0x5e453172f1a7L;
      long compareKey = rsaParams ^ 0x559b21e2efafL;
      // Splits compareKey as decodeHex reassembles its key: top 32 bits, bits 16 to 31 and bits 0
      // to 15. For 0x0000000100020003 the parts are 1, 2 and 3, passed below as int, short and
      // char.
      int compareHigh = (int)(compareKey >>> 32);
      int compareMiddle = (int)(compareKey << 32 >>> 48);
      int compareLow = (int)(compareKey << 48 >>> 48);
      int flag = RuntimeFlags.flag();

      try {
         // Reads the cipher state held by the blob; reset runs first so no earlier input is mixed
         // into this call's result.
         CipherState state = (CipherState)MemberNameTable.resolveField(-2775171085139652141L, rsaParams).get(blob);
         Object[] resetArgs = MemberNameTable.packArgs(resetKey);
         Method resetMethod = MemberNameTable.resolveMethod(-2531013281981438561L, rsaParams);
         try {
            resetMethod.invoke(state, resetArgs);
         } catch(InvocationTargetException e) {
            throw e.getTargetException();
         }

         // Feeds the whole encryptedData array, from offset 0 for its full length.
         Object[] updateArgs = MemberNameTable.packArgs(updateKey, encryptedData, 0, encryptedData.length);
         Method updateMethod = MemberNameTable.resolveMethod(-2530796819251835149L, rsaParams);
         try {
            updateMethod.invoke(state, updateArgs);
         } catch(InvocationTargetException e) {
            throw e.getTargetException();
         }

         // A fresh wrapper for each call, so no state is carried between verifications; it is then
         // initialised with false and the public key.
         CipherWrapper cipher = new CipherWrapper(new RandomSource(), cipherKey);
         Object[] initArgs = MemberNameTable.packArgs(false, initKey, publicKey);
         Method initMethod = MemberNameTable.resolveMethod(-2530827931147516888L, rsaParams);
         try {
            initMethod.invoke(cipher, initArgs);
         } catch(InvocationTargetException e) {
            throw e.getTargetException();
         }

         Object[] sizeArgs = MemberNameTable.noArgs();
         Method sizeMethod = MemberNameTable.resolveMethod(-2530666146989849539L, rsaParams);
         int size;
         try {
            // The size reported by the state sets the buffer that finish writes into, so toVerify
            // has exactly the length the state produces.
            size = (Integer)sizeMethod.invoke(state, sizeArgs);
         } catch(InvocationTargetException e) {
            throw e.getTargetException();
         }

         byte[] toVerify = new byte[size];
         Object[] finishArgs = MemberNameTable.packArgs(finishKey, toVerify, 0);
         Method finishMethod = MemberNameTable.resolveMethod(-2530736764304674175L, rsaParams);
         try {
            finishMethod.invoke(state, finishArgs);
         } catch(InvocationTargetException e) {
            throw e.getTargetException();
         }

         byte[] decrypted;
         byte[] encoded;
         try {
            // The tag is processed by the cipher over its full length, and the output is the array
            // compared below.
            Object[] processArgs = MemberNameTable.packArgs(processKey, expectedTag, 0, expectedTag.length);
            Method processMethod = MemberNameTable.resolveMethod(-2530521634989837459L, rsaParams);
            try {
               decrypted = (byte[])processMethod.invoke(cipher, processArgs);
            } catch(InvocationTargetException e) {
               throw e.getTargetException();
            }

            // Combines the blob's KeySource and a static SecretSource into a DigestInput and wraps
            // it with the output of the state in a TagVerifier.
            TagVerifier verifier = new TagVerifier(verifierKey,
                    new DigestInput((KeySource)MemberNameTable.resolveField(-2776097796548281714L, rsaParams).get(blob),
                            (SecretSource)MemberNameTable.resolveField(-2530537882446245426L, rsaParams).get(null), inputKey),
                    toVerify);
            // The encode method receives a string decoded from the table, using the low 32 bits of
            // rsaParams as one decode argument.
            Object[] encodeArgs = MemberNameTable.packArgs(decodeString(-536731650 - -(char)-29115, -536731650 - -25889, (int)rsaParams), encodeKey);
            Method encodeMethod = MemberNameTable.resolveMethod(-2522483419770644603L, rsaParams);
            try {
               encoded = (byte[])encodeMethod.invoke(verifier, encodeArgs);
            } catch(InvocationTargetException e) {
               throw e.getTargetException();
            }
         } catch(Exception e) {
            return false;
         }

         int actualLength;
         int expectedLength;
         lengthsChecked: {
            lengthsDiffer: {
               try {
                  actualLength = decrypted.length;
                  expectedLength = encoded.length;
                  // With a zero flag, the equal-length comparison is skipped and the true lengths
                  // flow into the two-bytes-shorter comparison below.
                  if(flag == 0) {
                     break lengthsChecked;
                  }

                  if(actualLength != expectedLength) {
                     break lengthsDiffer;
                  }
               } catch(Exception e) {
                  // passThrough returns the same exception, so it is rethrown and the outer catch
                  // turns it into false.
                  throw passThrough(e);
               }

               // Equal lengths: the byte comparison is done by a static method resolved by id,
               // given both arrays and the three parts of compareKey.
               Object[] compareArgs = MemberNameTable.packArgs(compareHigh, decrypted, (short)compareMiddle, encoded, (char)compareLow);
               Method compareMethod = MemberNameTable.resolveMethod(-2522526240978921936L, rsaParams);
               try {
                  return (Boolean)compareMethod.invoke(null, compareArgs);
               } catch(InvocationTargetException e) {
                  throw e.getTargetException();
               }
            }

            // Lengths differ. With a positive rsaParams and non-zero flag, expectedLength becomes
            // encoded.length - 2, so the block below runs only if decrypted is exactly two bytes
            // shorter: for example 49 bytes against 51.
            try {
               actualLength = decrypted.length;
               expectedLength = flag;
               if(rsaParams > 0L) {
                  if(expectedLength == 0) {
                     // With positive rsaParams and a zero flag, the result comes from the low bit
                     // of decrypted's length.
                     return (actualLength & 1) != 0;
                  }

                  expectedLength = encoded.length - 2;
               }
            } catch(Exception e) {
               throw passThrough(e);
            }
         }

         // Encoding without the two-byte NULL parameters: adjust the lengths and compare the parts separately.
         if(actualLength == expectedLength) {
            // Lowers bytes 1 and 3 of encoded by 2 so that its prefix matches the shorter form.
            // This changes the array returned by encode.
            encoded[1] -= 2;
            encoded[3] -= 2;
            // The hash starts after four header bytes plus the length in byte 3. If byte 3 is 13,
            // it becomes 11, so hashOffset is 15 and the hash in encoded starts at 17.
            int hashOffset = 4 + encoded[3];
            int encodedHashOffset = hashOffset + 2;
            // Differences are ORed into one value and checked once at the end instead of returning
            // at the first unequal byte.
            int difference = 0;
            int index = 0;
            int pending = 0;
            int phase;

            tail:
            while(true) {
               compare: {
                  // Compares the hash tails: with 51 encoded bytes and offsets 15 and 17, 34 pairs
                  // are checked, decrypted[15..48] against encoded[17..50].
                  if(index < encoded.length - encodedHashOffset) {
                     difference |= decrypted[hashOffset + index] ^ encoded[encodedHashOffset + index];
                     index++;

                     while(true) {
                        pending = flag;
                        // With a non-positive rsaParams, the loop leaves after one byte with phase
                        // 1; with a zero flag it leaves with phase 0.
                        if(rsaParams <= 0L) {
                           phase = 1;
                           break tail;
                        }

                        if(pending == 0) {
                           phase = 0;
                           break tail;
                        }

                        if(flag != 0) {
                           continue tail;
                        }

                        if(rsaParams > 0L) {
                           break compare;
                        }
                     }
                  }
               }

               // Tail finished: index starts again at 0 for the prefix comparison.
               index = 0;
               phase = 0;
               break;
            }

            // Phase 0 copies index into pending and moves to phase 1. Phase 1 compares one prefix
            // byte at the same position in both arrays and goes back to phase 0, until pending
            // reaches hashOffset.
            while(true) {
               if(phase != 0) {
                  int bound = hashOffset;
                  if(rsaParams >= 0L) {
                     if(pending < bound) {
                        // The prefix is compared position by position, using the already adjusted
                        // bytes 1 and 3; encoded[15] and encoded[16] in the example are the two
                        // bytes left out.
                        difference |= decrypted[index] ^ encoded[index];
                        index++;
                        int next = flag;
                        if(rsaParams >= 0L) {
                           if(next == 0) {
                              // A zero flag here ends the check with false.
                              return false;
                           }

                           next = flag;
                        }

                        if(next != 0) {
                           phase = 0;
                           continue;
                        }
                     }

                     // Prefix finished: pending now holds the OR of every difference seen in both
                     // parts.
                     pending = difference;
                     bound = flag;
                  }

                  if(bound == 0) {
                     // With a zero flag, the result comes from the low bit of the accumulated
                     // difference.
                     return (pending & 1) != 0;
                  }

                  if(pending != 0) {
                     return false;
                  }

                  // Every compared byte was equal in both the tail and the prefix.
                  return true;
               }

               pending = index;
               phase = 1;
            }
         }

         // Lengths differ by something other than the two-byte gap that the block above handles.
         return false;
      } catch(Throwable e) {
         // Any failure at all, including lookups, reflective calls and the passThrough rethrows,
         // means the tag does not verify.
         return false;
      }
   }

   /**
    * Compares name with up to five decoded table strings and, on the first match, returns an
    * EncryptedBlob with AES, ChaCha, RSA, XOR or null cipher implementations, in that order. Each
    * blob gets a KeySource read from its own static field. This order holds for mode 0 and a
    * positive key; a non-positive key takes different branches.
    */
   public static EncryptedBlob selectProvider(String name, long key) {
      try {
         int mode = RuntimeFlags.mode();
         boolean matches;
         int flag;

         secondCheck: {
            refreshFlag: {
               secondName: {
                  // The candidate is decoded with the low 32 bits of key as k3, so both the table
                  // entry and its text depend on key.
                  matches = decodeString(53476560 + (char)-16206, 53476560 + (char)-17507, (int)key).equals(name);
                  flag = mode;
                  if(key < 0L) {
                     break secondCheck;
                  }

                  if(flag != 0) {
                     break refreshFlag;
                  }

                  if(!matches) {
                     break secondName;
                  }

                  // The KeySource comes from a static field (null receiver) resolved with the same
                  // key as the name.
                  return new EncryptedBlob<>(new AesCipherImpl(),
                          (KeySource)MemberNameTable.resolveField(-3513582613540385613L, key).get(null));
               }

               matches = decodeString(53476560 + (char)-16205, -53476560 + -(char)-15401, (int)key).equals(name);
            }

            flag = mode;
         }

         thirdCheck: {
            refreshSecondFlag: {
               thirdName: {
                  if(key <= 0L) {
                     break thirdCheck;
                  }

                  if(flag != 0) {
                     break refreshSecondFlag;
                  }

                  if(!matches) {
                     break thirdName;
                  }

                  // Second match: ChaCha cipher with its own KeySource field.
                  return new EncryptedBlob<>(new ChaChaCipherImpl(),
                          (KeySource)MemberNameTable.resolveField(-3513420133913561980L, key).get(null));
               }

               matches = decodeString(53476560 + (char)-16204, 53476560 + (char)-962, (int)key).equals(name);
            }

            flag = mode;
         }

         lastCheck: {
            fourthCheck: {
               refreshThirdFlag: {
                  fourthName: {
                     if(key <= 0L) {
                        break fourthCheck;
                     }

                     if(flag != 0) {
                        break refreshThirdFlag;
                     }

                     if(!matches) {
                        break fourthName;
                     }

                     // Third match: RSA cipher.
                     return new EncryptedBlob<>(new RsaCipherImpl(),
                             (KeySource)MemberNameTable.resolveField(-3513464385215903574L, key).get(null));
                  }

                  matches = decodeString(53476560 + (char)-16203, -53476560 + -(char)-20836, (int)key).equals(name);
               }

               if(key < 0L) {
                  break lastCheck;
               }

               flag = mode;
            }

            lastName: {
               if(flag != 0) {
                  break lastCheck;
               }

               if(!matches) {
                  break lastName;
               }

               // Fourth match: XOR cipher.
               return new EncryptedBlob<>(new XorCipherImpl(),
                       (KeySource)MemberNameTable.resolveField(-3513271276056762296L, key).get(null));
            }

            matches = decodeString(53476560 + (char)-16202, 53476560 + (char)-3725, (int)key).equals(name);
         }

         // Last candidate: a null cipher implementation with its own KeySource.
         if(matches) {
            return new EncryptedBlob<>(new NullCipherImpl(),
                    (KeySource)MemberNameTable.resolveField(-3513319485342791256L, key).get(null));
         }

         // No candidate matched; String.equals returns false for a null argument, so a null name
         // also ends here.
         return null;
      } catch(Throwable t) {
         throw sneakyThrow(t);
      }
   }

   /**
    * Returns its argument unchanged so callers can write throw passThrough(e) and the compiler
    * sees that the path ends.
    */
   private static Exception passThrough(Exception x) {
      return x;
   }

   // Decodes and caches an entry of the string table; the keys select the entry and the stream seeds.
   private static String decodeString(int k1, int k2, int k3) {
      // Only the low 16 bits are kept, and the result must fall in 0 to 6 for the seven-entry
      // tables; any other value throws ArrayIndexOutOfBoundsException.
      int index = (k1 ^ k3 ^ 0x768C) & '\uffff';
      if(internedTable[index] == null) {
         // toCharArray returns a new array, so decoding in place leaves the stringTable entry
         // unchanged.
         char[] data = stringTable[index].toCharArray();
         int decryptionOffset;
         // The low byte of the first encoded character picks decryptionOffset through this
         // 256-case switch; it is read before the loop changes data[0].
         switch(data[0] & 255) {
            case 0:
               decryptionOffset = 81;
               break;
            case 1:
               decryptionOffset = 136;
               break;
            case 2:
               decryptionOffset = 118;
               break;
            case 3:
               decryptionOffset = 66;
               break;
            case 4:
               decryptionOffset = 242;
               break;
            case 5:
               decryptionOffset = 213;
               break;
            case 6:
               decryptionOffset = 29;
               break;
            case 7:
               decryptionOffset = 3;
               break;
            case 8:
               decryptionOffset = 152;
               break;
            case 9:
               decryptionOffset = 104;
               break;
            case 10:
               decryptionOffset = 57;
               break;
            case 11:
               decryptionOffset = 247;
               break;
            case 12:
               decryptionOffset = 26;
               break;
            case 13:
               decryptionOffset = 18;
               break;
            case 14:
               decryptionOffset = 248;
               break;
            case 15:
               decryptionOffset = 60;
               break;
            case 16:
               decryptionOffset = 145;
               break;
            case 17:
               decryptionOffset = 33;
               break;
            case 18:
               decryptionOffset = 15;
               break;
            case 19:
               decryptionOffset = 200;
               break;
            case 20:
               decryptionOffset = 240;
               break;
            case 21:
               decryptionOffset = 137;
               break;
            case 22:
               decryptionOffset = 253;
               break;
            case 23:
               decryptionOffset = 170;
               break;
            case 24:
               decryptionOffset = 167;
               break;
            case 25:
               decryptionOffset = 115;
               break;
            case 26:
               decryptionOffset = 199;
               break;
            case 27:
               decryptionOffset = 250;
               break;
            case 28:
               decryptionOffset = 109;
               break;
            case 29:
               decryptionOffset = 255;
               break;
            case 30:
               decryptionOffset = 112;
               break;
            case 31:
               decryptionOffset = 246;
               break;
            case 32:
               decryptionOffset = 138;
               break;
            case 33:
               decryptionOffset = 149;
               break;
            case 34:
               decryptionOffset = 123;
               break;
            case 35:
               decryptionOffset = 14;
               break;
            case 36:
               decryptionOffset = 64;
               break;
            case 37:
               decryptionOffset = 174;
               break;
            case 38:
               decryptionOffset = 215;
               break;
            case 39:
               decryptionOffset = 50;
               break;
            case 40:
               decryptionOffset = 212;
               break;
            case 41:
               decryptionOffset = 52;
               break;
            case 42:
               decryptionOffset = 103;
               break;
            case 43:
               decryptionOffset = 90;
               break;
            case 44:
               decryptionOffset = 76;
               break;
            case 45:
               decryptionOffset = 157;
               break;
            case 46:
               decryptionOffset = 147;
               break;
            case 47:
               decryptionOffset = 203;
               break;
            case 48:
               decryptionOffset = 164;
               break;
            case 49:
               decryptionOffset = 67;
               break;
            case 50:
               decryptionOffset = 254;
               break;
            case 51:
               decryptionOffset = 210;
               break;
            case 52:
               decryptionOffset = 89;
               break;
            case 53:
               decryptionOffset = 95;
               break;
            case 54:
               decryptionOffset = 70;
               break;
            case 55:
               decryptionOffset = 179;
               break;
            case 56:
               decryptionOffset = 105;
               break;
            case 57:
               decryptionOffset = 252;
               break;
            case 58:
               decryptionOffset = 176;
               break;
            case 59:
               decryptionOffset = 68;
               break;
            case 60:
               decryptionOffset = 221;
               break;
            case 61:
               decryptionOffset = 51;
               break;
            case 62:
               decryptionOffset = 84;
               break;
            case 63:
               decryptionOffset = 211;
               break;
            case 64:
               decryptionOffset = 226;
               break;
            case 65:
               decryptionOffset = 106;
               break;
            case 66:
               decryptionOffset = 131;
               break;
            case 67:
               decryptionOffset = 198;
               break;
            case 68:
               decryptionOffset = 139;
               break;
            case 69:
               decryptionOffset = 47;
               break;
            case 70:
               decryptionOffset = 151;
               break;
            case 71:
               decryptionOffset = 244;
               break;
            case 72:
               decryptionOffset = 93;
               break;
            case 73:
               decryptionOffset = 8;
               break;
            case 74:
               decryptionOffset = 32;
               break;
            case 75:
               decryptionOffset = 144;
               break;
            case 76:
               decryptionOffset = 6;
               break;
            case 77:
               decryptionOffset = 202;
               break;
            case 78:
               decryptionOffset = 165;
               break;
            case 79:
               decryptionOffset = 71;
               break;
            case 80:
               decryptionOffset = 217;
               break;
            case 81:
               decryptionOffset = 231;
               break;
            case 82:
               decryptionOffset = 120;
               break;
            case 83:
               decryptionOffset = 22;
               break;
            case 84:
               decryptionOffset = 154;
               break;
            case 85:
               decryptionOffset = 23;
               break;
            case 86:
               decryptionOffset = 34;
               break;
            case 87:
               decryptionOffset = 36;
               break;
            case 88:
               decryptionOffset = 121;
               break;
            case 89:
               decryptionOffset = 191;
               break;
            case 90:
               decryptionOffset = 12;
               break;
            case 91:
               decryptionOffset = 27;
               break;
            case 92:
               decryptionOffset = 223;
               break;
            case 93:
               decryptionOffset = 235;
               break;
            case 94:
               decryptionOffset = 74;
               break;
            case 95:
               decryptionOffset = 143;
               break;
            case 96:
               decryptionOffset = 1;
               break;
            case 97:
               decryptionOffset = 46;
               break;
            case 98:
               decryptionOffset = 75;
               break;
            case 99:
               decryptionOffset = 197;
               break;
            case 100:
               decryptionOffset = 69;
               break;
            case 101:
               decryptionOffset = 61;
               break;
            case 102:
               decryptionOffset = 116;
               break;
            case 103:
               decryptionOffset = 87;
               break;
            case 104:
               decryptionOffset = 107;
               break;
            case 105:
               decryptionOffset = 40;
               break;
            case 106:
               decryptionOffset = 173;
               break;
            case 107:
               decryptionOffset = 65;
               break;
            case 108:
               decryptionOffset = 146;
               break;
            case 109:
               decryptionOffset = 91;
               break;
            case 110:
               decryptionOffset = 230;
               break;
            case 111:
               decryptionOffset = 77;
               break;
            case 112:
               decryptionOffset = 80;
               break;
            case 113:
               decryptionOffset = 181;
               break;
            case 114:
               decryptionOffset = 251;
               break;
            case 115:
               decryptionOffset = 48;
               break;
            case 116:
               decryptionOffset = 100;
               break;
            case 117:
               decryptionOffset = 55;
               break;
            case 118:
               decryptionOffset = 158;
               break;
            case 119:
               decryptionOffset = 204;
               break;
            case 120:
               decryptionOffset = 186;
               break;
            case 121:
               decryptionOffset = 196;
               break;
            case 122:
               decryptionOffset = 222;
               break;
            case 123:
               decryptionOffset = 110;
               break;
            case 124:
               decryptionOffset = 125;
               break;
            case 125:
               decryptionOffset = 155;
               break;
            case 126:
               decryptionOffset = 180;
               break;
            case 127:
               decryptionOffset = 150;
               break;
            case 128:
               decryptionOffset = 58;
               break;
            case 129:
               decryptionOffset = 169;
               break;
            case 130:
               decryptionOffset = 219;
               break;
            case 131:
               decryptionOffset = 228;
               break;
            case 132:
               decryptionOffset = 233;
               break;
            case 133:
               decryptionOffset = 126;
               break;
            case 134:
               decryptionOffset = 24;
               break;
            case 135:
               decryptionOffset = 9;
               break;
            case 136:
               decryptionOffset = 85;
               break;
            case 137:
               decryptionOffset = 43;
               break;
            case 138:
               decryptionOffset = 73;
               break;
            case 139:
               decryptionOffset = 56;
               break;
            case 140:
               decryptionOffset = 134;
               break;
            case 141:
               decryptionOffset = 2;
               break;
            case 142:
               decryptionOffset = 59;
               break;
            case 143:
               decryptionOffset = 38;
               break;
            case 144:
               decryptionOffset = 161;
               break;
            case 145:
               decryptionOffset = 238;
               break;
            case 146:
               decryptionOffset = 92;
               break;
            case 147:
               decryptionOffset = 128;
               break;
            case 148:
               decryptionOffset = 30;
               break;
            case 149:
               decryptionOffset = 227;
               break;
            case 150:
               decryptionOffset = 20;
               break;
            case 151:
               decryptionOffset = 44;
               break;
            case 152:
               decryptionOffset = 53;
               break;
            case 153:
               decryptionOffset = 86;
               break;
            case 154:
               decryptionOffset = 42;
               break;
            case 155:
               decryptionOffset = 187;
               break;
            case 156:
               decryptionOffset = 119;
               break;
            case 157:
               decryptionOffset = 162;
               break;
            case 158:
               decryptionOffset = 97;
               break;
            case 159:
               decryptionOffset = 148;
               break;
            case 160:
               decryptionOffset = 19;
               break;
            case 161:
               decryptionOffset = 166;
               break;
            case 162:
               decryptionOffset = 16;
               break;
            case 163:
               decryptionOffset = 13;
               break;
            case 164:
               decryptionOffset = 182;
               break;
            case 165:
               decryptionOffset = 98;
               break;
            case 166:
               decryptionOffset = 184;
               break;
            case 167:
               decryptionOffset = 160;
               break;
            case 168:
               decryptionOffset = 245;
               break;
            case 169:
               decryptionOffset = 49;
               break;
            case 170:
               decryptionOffset = 113;
               break;
            case 171:
               decryptionOffset = 194;
               break;
            case 172:
               decryptionOffset = 111;
               break;
            case 173:
               decryptionOffset = 193;
               break;
            case 174:
               decryptionOffset = 232;
               break;
            case 175:
               decryptionOffset = 159;
               break;
            case 176:
               decryptionOffset = 216;
               break;
            case 177:
               decryptionOffset = 41;
               break;
            case 178:
               decryptionOffset = 142;
               break;
            case 179:
               decryptionOffset = 117;
               break;
            case 180:
               decryptionOffset = 0;
               break;
            case 181:
               decryptionOffset = 124;
               break;
            case 182:
               decryptionOffset = 208;
               break;
            case 183:
               decryptionOffset = 54;
               break;
            case 184:
               decryptionOffset = 177;
               break;
            case 185:
               decryptionOffset = 209;
               break;
            case 186:
               decryptionOffset = 207;
               break;
            case 187:
               decryptionOffset = 135;
               break;
            case 188:
               decryptionOffset = 17;
               break;
            case 189:
               decryptionOffset = 195;
               break;
            case 190:
               decryptionOffset = 127;
               break;
            case 191:
               decryptionOffset = 5;
               break;
            case 192:
               decryptionOffset = 141;
               break;
            case 193:
               decryptionOffset = 39;
               break;
            case 194:
               decryptionOffset = 108;
               break;
            case 195:
               decryptionOffset = 156;
               break;
            case 196:
               decryptionOffset = 114;
               break;
            case 197:
               decryptionOffset = 35;
               break;
            case 198:
               decryptionOffset = 205;
               break;
            case 199:
               decryptionOffset = 224;
               break;
            case 200:
               decryptionOffset = 122;
               break;
            case 201:
               decryptionOffset = 79;
               break;
            case 202:
               decryptionOffset = 10;
               break;
            case 203:
               decryptionOffset = 229;
               break;
            case 204:
               decryptionOffset = 101;
               break;
            case 205:
               decryptionOffset = 102;
               break;
            case 206:
               decryptionOffset = 168;
               break;
            case 207:
               decryptionOffset = 249;
               break;
            case 208:
               decryptionOffset = 189;
               break;
            case 209:
               decryptionOffset = 236;
               break;
            case 210:
               decryptionOffset = 63;
               break;
            case 211:
               decryptionOffset = 88;
               break;
            case 212:
               decryptionOffset = 140;
               break;
            case 213:
               decryptionOffset = 130;
               break;
            case 214:
               decryptionOffset = 7;
               break;
            case 215:
               decryptionOffset = 214;
               break;
            case 216:
               decryptionOffset = 190;
               break;
            case 217:
               decryptionOffset = 163;
               break;
            case 218:
               decryptionOffset = 25;
               break;
            case 219:
               decryptionOffset = 132;
               break;
            case 220:
               decryptionOffset = 78;
               break;
            case 221:
               decryptionOffset = 21;
               break;
            case 222:
               decryptionOffset = 234;
               break;
            case 223:
               decryptionOffset = 153;
               break;
            case 224:
               decryptionOffset = 192;
               break;
            case 225:
               decryptionOffset = 4;
               break;
            case 226:
               decryptionOffset = 94;
               break;
            case 227:
               decryptionOffset = 82;
               break;
            case 228:
               decryptionOffset = 183;
               break;
            case 229:
               decryptionOffset = 206;
               break;
            case 230:
               decryptionOffset = 45;
               break;
            case 231:
               decryptionOffset = 37;
               break;
            case 232:
               decryptionOffset = 133;
               break;
            case 233:
               decryptionOffset = 178;
               break;
            case 234:
               decryptionOffset = 83;
               break;
            case 235:
               decryptionOffset = 239;
               break;
            case 236:
               decryptionOffset = 96;
               break;
            case 237:
               decryptionOffset = 171;
               break;
            case 238:
               decryptionOffset = 201;
               break;
            case 239:
               decryptionOffset = 241;
               break;
            case 240:
               decryptionOffset = 31;
               break;
            case 241:
               decryptionOffset = 129;
               break;
            case 242:
               decryptionOffset = 99;
               break;
            case 243:
               decryptionOffset = 172;
               break;
            case 244:
               decryptionOffset = 175;
               break;
            case 245:
               decryptionOffset = 62;
               break;
            case 246:
               decryptionOffset = 220;
               break;
            case 247:
               decryptionOffset = 218;
               break;
            case 248:
               decryptionOffset = 237;
               break;
            case 249:
               decryptionOffset = 225;
               break;
            case 250:
               decryptionOffset = 188;
               break;
            case 251:
               decryptionOffset = 185;
               break;
            case 252:
               decryptionOffset = 72;
               break;
            case 253:
               decryptionOffset = 28;
               break;
            case 254:
               decryptionOffset = 243;
               break;
            default:
               decryptionOffset = 11;
               break;
         }

         // The two stream seeds come from k2 ^ k3: its low byte and its second byte, each minus
         // decryptionOffset.
         int mixed = k2 ^ k3;
         // Wraps the subtraction into 0 to 255: a low byte of 10 with offset 81 gives 10 - 81 =
         // -71, then 185.
         int low = (mixed & 255) - decryptionOffset;
         if(low < 0) {
            low += 256;
         }

         // Same wrap for the second byte; bits above 16 are masked off before the shift.
         int high = ((mixed & '\uffff') >>> 8) - decryptionOffset;
         if(high < 0) {
            high += 256;
         }

         // Even positions use the low stream, odd positions the high one; each advances with the decoded char.
         for(int i = 0; i < data.length; i++) {
            char current = data[i];
            if(i % 2 == 0) {
               // Only the low eight bits of the character change, because low never exceeds 255.
               data[i] = (char)(current ^ low);
               // Rotates the 8-bit state right by three and XORs in the decoded character, so
               // every later character depends on all earlier outputs on this stream. A state of 1
               // becomes 32 ^ data[i].
               low = ((low >>> 3 | low << 5) ^ data[i]) & 255;
            } else {
               data[i] = (char)(current ^ high);
               high = ((high >>> 3 | high << 5) ^ data[i]) & 255;
            }
         }

         // Interned and cached; later calls for this index skip decoding.
         internedTable[index] = (new String(data)).intern();
      }

      return internedTable[index];
   }

   /**
    * The unchecked cast to E lets a checked Throwable leave methods that do not declare it. The
    * method never returns normally; the RuntimeException return type lets callers write throw
    * sneakyThrow(t).
    */
   private static <E extends Throwable> RuntimeException sneakyThrow(Throwable t) throws E {
      throw (E)t;
   }

}
