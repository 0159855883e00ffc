package com.jetbrains.crypto;

/**
 * Creates and prepares the objects of a {@link SlotPool}.
 */
interface Factory<T> {
  T create();

  void prepare(Object item);
}
