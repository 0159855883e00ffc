package com.jetbrains.crypto;

/**
 * A {@link SlotPool} entry that holds no pool slot: giving it back leaves the pool as it is.
 */
final class Handle implements Candidate {
  final SlotPool pool;
  private final Object target;

  Handle(SlotPool pool, Object target) {
    this.pool = pool;
    this.target = target;
  }

  @Override
  public void invokeAndReset(long key) {
  }

  @Override
  public Object getTarget(long key) {
    return target;
  }
}
