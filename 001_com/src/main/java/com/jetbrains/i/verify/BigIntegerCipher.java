package com.jetbrains.i.verify;

import java.math.BigInteger;

public class BigIntegerCipher {
    public BigIntegerCipher(BigInteger exponent, BigInteger modulus) {
        this(exponent, modulus, 16, 0x6559824d194cL ^ 0x16f89586d6dcL);
    }

    protected BigIntegerCipher(BigInteger exponent, BigInteger modulus, int radix, long key) {
        int guard = GuardException.getState();
        this.exponent = exponent;
        this.modulus = modulus;

        int bitLength = modulus.bitLength();
        this.blockBytes = bitLength / 8 - 1;
        this.radix = new BigInteger(String.valueOf(radix));
        int digits = (int) Math.ceil(bitLength / Math.log(radix) * Math.log(2));
        // With the guard set the digit count is left unset
        if (guard != 0) {
            return;
        }
        if (digits % 5 != 0) {
            digits = (digits / 5 + 1) * 5;
        }
        this.digitCount = digits;
    }
    public String encode(int guard, short level, byte[] payload, char state) {
        long key = (((long) guard << 32) | ((long) level << 48 >>> 32) | ((long) state << 48 >>> 48)) ^ 0x1E3C4F07C12FL;
        int flag = GuardException.getState();
        StringBuilder builder = new StringBuilder();
        int offset = payload.length % blockBytes;
        // A short leading block is right-aligned in a zero-filled block
        if (flag == 0 && offset > 0) {
            byte[] block = new byte[blockBytes];
            System.arraycopy(payload, 0, block, blockBytes - offset, offset);
            encodeBlock(block, key, builder);
        }
        for (int i = offset; i < payload.length; i += blockBytes) {
            byte[] block = new byte[blockBytes];
            System.arraycopy(payload, i, block, 0, blockBytes);
            encodeBlock(block, key, builder);
            if (flag != 0) {
                break;
            }
        }
        return builder.toString();
    }
    private void encodeBlock(byte[] data, long key, StringBuilder builder) {
        long part = key ^ 0x4373E7291DBAL;
        int guard = GuardException.getState();
        BigInteger integer = new BigInteger(1, data);
        BigInteger power;
        if (guard != 0) {
            power = modulus;
        } else {
            // The block value must be smaller than the modulus
            if (integer.compareTo(modulus) >= 0) {
                throw new IllegalArgumentException(RANGE_ERROR_MESSAGE);
            }
            power = exponent;
        }
        integer = integer.modPow(power, modulus);
        builder.append(digitsOf(part, integer));
    }
    private CharSequence digitsOf(long key, BigInteger fetcher) {
        long digitKey = key ^ 0x1B9008B2EF82L;
        int guard = GuardException.getState();
        StringBuilder builder = new StringBuilder(digitCount);
        for (int i = 0; i < digitCount; i++) {
            BigInteger digit = fetcher.remainder(radix);
            builder.append(digitChar(digitKey, digit));
            fetcher = fetcher.divide(radix);
            if (guard != 0) {
                break;
            }
        }
        return new StringBuilderView(builder);
    }
    private static char digitChar(long key, BigInteger digit) {
        int guard = GuardException.getState();
        int i = digit.intValue();
        if (guard != 0) {
            return (char) (i - 10);
        }
        if (i < 10) {
            return (char) ('0' + i);
        } else if (i < 36) {
            return (char) ('A' + i - 10);
        } else if (i < 62) {
            return (char) ('a' + i - 36);
        } else {
            return (char) ('!' + i - 62);
        }
    }
    private final BigInteger exponent;
    private final BigInteger modulus;

    private final int blockBytes;
    private int digitCount;
    private final BigInteger radix;
    private static final String RANGE_ERROR_MESSAGE;

    static {
        // Each character is xored with the seed and a key repeating every seven characters
        char[] chars = "".toCharArray();
        int blocksize = 7;
        int block = 0;
        char keystream = 'f';
        while (block < chars.length) {
            chars[block] ^= keystream ^ ((block % blocksize) == 5 ? 85 : (block % blocksize) == 3 ? 82 : (block % blocksize) == 0 ? 42 : (block % blocksize) == 1 ? 109 : (block % blocksize) == 4 ? 2 : (block % blocksize) == 6 ? 13 : 58);
            block++;
        }
        RANGE_ERROR_MESSAGE = new String(chars).intern();
    }
}
