package com.intellij.ide.i.f.i;

/** A licence dialog's flow that updates its cards for their owner. */
public interface p {
  void H(long key);
}
