// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): a mutable reference.
package com.intellij.openapi.util;

public class Ref<T> {
  private T value;

  public T get() {
    return value;
  }

  public void set(T value) {
    this.value = value;
  }
}
