package com.jetbrains.i.verify;

final class ByteUtils {
    /** Reads eight bytes at {@code offset} as a little-endian long. */
    static long readLong(byte[] bytes, int offset) {
        long value = 0;
        for (int i = 7; i >= 0; i--) {
            value = (value << 8) | (bytes[offset + i] & 0xFFL);
        }
        return value;
    }
}
