/*
 * Pools factory-built items, each wrapped in a OnceInvoker slot. acquire scans the slots in order
 * and returns the first whose tryInvoke accepts a key derived from the caller's key. A negative
 * key or a zero flag ends the scan early. When the scan runs out, it creates a new item, prepares
 * it and wraps it in a Handle.
 */
package com.jetbrains.crypto;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class SlotPool<T> {
  private final Factory<T> factory;
  private final List<OnceInvoker> slots;

  /**
   * Slots are filled eagerly, so a capacity of zero makes acquire always create a new item.
   */
  SlotPool(int capacity, Factory factory, long key) {
    this.factory = factory;
    this.slots = new ArrayList<>();

    for (int i = 0; i < capacity; i++) {
      Object item = factory.create();
      this.slots.add(new OnceInvoker(this, item));
    }
  }

  public Candidate acquire(long key) {
    long slotKey = key ^ 0x9295b66cd86L;
    int flag = BranchFlags.primary();
    Iterator<OnceInvoker> iterator = slots.iterator();
    Object item;

    // Search pool for a reusable entry
    while (true) {
      if (!iterator.hasNext()) {
        // Construct an item if all are in use
        item = factory.create();
        if (key < 0L) {
          OnceInvoker created = (OnceInvoker) item;
          return new Handle(this, iterator);
        }
        break;
      }
      OnceInvoker slot = iterator.next();
      if (key < 0L) {
        return new Handle(this, iterator);
      }
      // A zero primary flag takes the first slot without calling tryInvoke.
      if (flag == 0) {
        item = slot;
        break;
      }
      if (slot.tryInvoke(slotKey)) {
        return slot;
      }
    }

    factory.prepare(item);
    return new Handle(this, item);
  }
}
