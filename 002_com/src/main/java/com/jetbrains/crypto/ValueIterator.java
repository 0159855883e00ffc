package com.jetbrains.crypto;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator over one value.
 */
class ValueIterator implements Iterator {
  private final Object value;
  private boolean done;

  ValueIterator(Object value, long key) {
    this.value = value;
  }

  @Override
  public boolean hasNext() {
    return !done;
  }

  @Override
  public Object next() {
    if (done) throw new NoSuchElementException();
    done = true;
    return value;
  }
}
