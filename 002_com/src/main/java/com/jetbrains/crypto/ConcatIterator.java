/*
 * Chains two iterators into one sequence, yielding everything from the first before the second;
 * when a BranchFlags value is nonzero, hasNext and next use only the first.
 */
package com.jetbrains.crypto;

import java.util.Iterator;

class ConcatIterator implements Iterator {
  final Iterator first;
  final Iterator second;

  ConcatIterator(Iterator first, Iterator second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public boolean hasNext() {
    int flag = BranchFlags.secondary();
    boolean firstHasNext = first.hasNext();
    if (flag != 0) return firstHasNext;
    if (firstHasNext) return true;
    if (second.hasNext()) return true;
    return false;
  }

  @Override
  public Object next() {
    int flag = BranchFlags.primary();
    if (flag != 0) return first.next();
    // Once the first iterator is exhausted, elements come from the second.
    if (first.hasNext()) return first.next();
    return second.next();
  }
}
