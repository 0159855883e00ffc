package com.jetbrains.crypto;

/**
 * Mutable holder of a single value.
 *
 * @param <T> type of the held value.
 */
public class ReflectiveHolder<T> {
  private T value;

  public ReflectiveHolder() {
    this(null, 0x68561e8eb278L ^ 0x6869fa0e5740L);
  }

  public ReflectiveHolder(Object value, long key) {
    this.value = (T) value;
  }

  public Object getValue(long key) {
    return value;
  }

  public void setValue(long key, Object value) {
    this.value = (T) value;
  }

  /**
   * Create instance of {@link ReflectiveHolder} holding the given value.
   *
   * @param value value to hold
   * @return constructed instance
   */
  public static ReflectiveHolder of(Object value, long key) {
    return new ReflectiveHolder<>(value, key ^ 0x3a82fb2d15aaL);
  }

  /**
   * Receive the inner value of a {@link ReflectiveHolder}.
   */
  public static Object unwrap(long key, ReflectiveHolder holder) {
    long valueKey = key ^ 0x70b7247d7fd9L;
    int flag = BranchFlags.secondary();
    if (flag == 0 && holder == null) return null;
    return holder.getValue(valueKey);
  }

  @Override
  public String toString() {
    return String.valueOf(value);
  }
}
