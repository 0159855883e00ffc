/*
 * Wraps an iterator and applies a function to each element as it is taken, so elements are
 * transformed lazily, one per next call. Both methods reach the wrapped iterator and the function
 * through members looked up in MemberNameTable rather than through the fields directly.
 */
package com.jetbrains.crypto;

import com.jetbrains.codeWithMe.model.MemberNameTable;

import java.util.Iterator;
import java.util.function.Function;

class MappingIterator implements Iterator {
  final Iterator it;
  final Function mapper;

  MappingIterator(final Iterator it, final Function mapper) {
    super();
    this.it = it;
    this.mapper = mapper;
  }

  @Override
  public boolean hasNext() {
    try {
      return ((Iterator) MemberNameTable.resolveField(1745493129273625517L, 18341757590828L).get(
        this)).hasNext();
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  @Override
  public Object next() {
    // The mapper runs exactly once per call, on the element the wrapped iterator yields, and any
    // exception from either of them passes through unchanged.
    try {
      return ((Function) MemberNameTable.resolveField(546975185130036364L, 103080781087362L).get(
        this)).apply(
          ((Iterator) MemberNameTable.resolveField(547030872165471235L, 103080781087362L).get(
            this)).next());
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
