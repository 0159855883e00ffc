/*
 * Holds hash state: eight chaining words, two counter words, two final flags, sixteen-word working
 * and message arrays, a 128-byte buffer with fill count c, and the round count.
 */
package com.jetbrains.crypto;

final class HashState {
  private final long[] h = new long[8];
  private final long[] t = new long[2];
  private final long[] finalFlags = new long[2];
  private boolean initialized;
  private final long[] v;
  private final long[] m1;
  private final byte[] b;
  private int c;
  private final int rounds;
  private final int lanes;

  HashState(long key, int rounds) {
    this.initialized = false;
    this.v = new long[16];
    this.m1 = new long[16];
    this.lanes = 2;
    this.b = new byte[128];
    this.rounds = rounds;
  }
}
