package com.jetbrains.crypto;

import com.jetbrains.codeWithMe.model.ReflectionAccess;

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
      return ((Iterator) ReflectionAccess.field(1745493129273625517L, 18341757590828L).get(
        this)).hasNext();
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  @Override
  public Object next() {
    try {
      return ((Function) ReflectionAccess.field(546975185130036364L, 103080781087362L).get(
        this)).apply(
          ((Iterator) ReflectionAccess.field(547030872165471235L, 103080781087362L).get(
            this)).next());
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
