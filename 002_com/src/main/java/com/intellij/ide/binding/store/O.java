package com.intellij.ide.binding.store;

/** A page model whose {@code n} is forwarded by its dispatcher. */
public interface O extends Invocable {
  void n();
}
