/*
 * Derives eight starting words once from a shared 64-byte parameter table and gives each instance
 * its own copy of them. Reads of the parameter block go to the shared table until ensureBuffer
 * gives the instance a private copy, which clone always does for the copy it returns.
 */
package com.jetbrains.i.verify;

/**
 * Holds a hash state: eight chaining words and a 64-byte parameter block.
 */
final class HashState {
  static final int BLOCK_LEN = 64;

  static final byte[] TABLE = new byte[BLOCK_LEN];
  static final long[] INITIAL;

  static {
    TABLE[0] = (byte) BLOCK_LEN;
    TABLE[2] = (byte) (1);
    TABLE[3] = (byte) (1);

    // Splits the 64-byte table into eight consecutive 8-byte words at offsets 0, 8, …, 56, so word
    // i covers bytes 8*i to 8*i+7.
    INITIAL = new long[] {
            ByteUtils.readLong(TABLE, 0),
            ByteUtils.readLong(TABLE, 8),
            ByteUtils.readLong(TABLE, 16),
            ByteUtils.readLong(TABLE, 24),
            ByteUtils.readLong(TABLE, 32),
            ByteUtils.readLong(TABLE, 40),
            ByteUtils.readLong(TABLE, 48),
            ByteUtils.readLong(TABLE, 56)
            };

    // Each word is XORed with the HashConstants.IV entry of the same index.
    INITIAL[0] ^= HashConstants.IV[0];
    INITIAL[1] ^= HashConstants.IV[1];
    INITIAL[2] ^= HashConstants.IV[2];
    INITIAL[3] ^= HashConstants.IV[3];
    INITIAL[4] ^= HashConstants.IV[4];
    INITIAL[5] ^= HashConstants.IV[5];
    INITIAL[6] ^= HashConstants.IV[6];
    INITIAL[7] ^= HashConstants.IV[7];
  }

  private byte[] buffer = null;
  private final long[] state = new long[8];

  HashState() {
    System.arraycopy(INITIAL, 0, this.state, 0, 8);
  }

  long[] getState() {
    // Returns the live array, not a copy, so a caller writing to it changes this instance's state.
    return this.state;
  }

  byte byteAt(final int idx) {
    // Reads fall back to the shared TABLE until ensureBuffer has run.
    return (this.buffer != null ? this.buffer : TABLE)[idx];
  }

  long longAt(final int idx) {
    return ByteUtils.readLong((this.buffer != null ? this.buffer : TABLE), idx);
  }

  int getByte0() {
    return this.byteAt(0);
  }

  int getByte2() {
    return this.byteAt(2);
  }

  int getByte3() {
    return this.byteAt(3);
  }

  long getLong8() {
    return this.longAt(8);
  }

  int getByte16() {
    return this.byteAt(16);
  }

  @Override
  public HashState clone(){
    // The constructor fills copy.state from INITIAL, and the arraycopy below then overwrites it
    // with this instance's words.
    HashState copy = new HashState();
    System.arraycopy(this.state, 0, copy.state, 0, this.state.length);
    // Gives the copy its own buffer first, so filling it never writes into the shared TABLE or
    // into this instance's buffer.
    copy.ensureBuffer();
    System.arraycopy((this.buffer != null ? this.buffer : TABLE), 0, copy.buffer, 0, BLOCK_LEN);
    return copy;
  }

  final void ensureBuffer(){
    // Only the first call copies TABLE, and later calls keep whatever the buffer holds.
    if ((this.buffer == null)) {
      this.buffer = new byte[BLOCK_LEN];
      System.arraycopy(TABLE, 0, this.buffer, 0, BLOCK_LEN);
    }
  }
}
