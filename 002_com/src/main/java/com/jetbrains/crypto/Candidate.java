package com.jetbrains.crypto;

/**
 * An entry handed out by a {@link SlotPool}: its pooled object, and the call that gives it back.
 */
interface Candidate {
  void invokeAndReset(long key);

  Object getTarget(long key);
}
