package com.jetbrains.crypto;

/** Holds a shared, initially empty array of seed values. */
interface SeedHolder {

  static final long[] seeds = new long[0];

}
