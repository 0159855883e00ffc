/*
 * Creates a fixed number of pooled entries up front and hands out the first entry whose tryClaim
 * succeeds. When every entry is claimed, each acquire builds a new object and returns it in an
 * ObjectHandle that never joins the list.
 */
package com.jetbrains.i.verify;

import java.util.ArrayList;
import java.util.List;

final class ObjectPool<T> {
  private final List<PoolEntry> items;
  final ValueHolder<T> factory;
  ObjectPool(final int size, final ValueHolder<T> factory) {
    this.factory = factory;
    this.items = new ArrayList<>();
    for (int i = 0; (i < size); ++i) {
      this.items.add(new PoolEntry(this, factory.get()));
    }
  }
  public DataSource<T> acquire() {
    for (final PoolEntry item : this.items) {
      if (item.tryClaim()) {
        return item;
      }
    }
    // every pooled entry is taken: hand out a fresh one
    final T item = this.factory.get();
    // The new object is also passed to the factory's set before it is returned.
    this.factory.set(item);
    return new ObjectHandle(this, item);
  }
}
