/*
 * Presents an Enumeration as an Iterator: hasNext forwards to hasMoreElements and next to
 * nextElement, on an Enumeration read reflectively from this instance at each call.
 */
package com.jetbrains.crypto;

import java.util.Enumeration;
import java.util.Iterator;
import com.jetbrains.codeWithMe.model.MemberNameTable;

/**
 * Adapts the legacy {@link java.util.Enumeration} API to {@link Iterator}.
 */
class EnumerationIterator implements Iterator {

  final Enumeration enumeration;

  EnumerationIterator(Enumeration enumeration) {
    this.enumeration = enumeration;
  }

  @Override
  public boolean hasNext() {
    try {
      // The Enumeration comes from a field looked up by MemberNameTable.resolveField with two
      // fixed keys, not from the enumeration field read directly.
      return ((Enumeration) MemberNameTable.resolveField(2121641926932346642L, 129225403275367L).get(this))
          .hasMoreElements();
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  @Override
  public Object next() {
    try {
      return ((Enumeration) MemberNameTable.resolveField(-6208527961771473995L, 3463180889280L).get(this))
          .nextElement();
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
