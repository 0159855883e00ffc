// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): a supplier of a value.
package com.intellij.util;

public interface Producer<T> {
  T produce();
}
