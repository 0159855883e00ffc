package com.intellij.ide.binding.store;

/** A page model whose {@code I} is forwarded by its dispatcher. */
public interface H extends Invocable {
  void I(int high, short mid, char low);
}
