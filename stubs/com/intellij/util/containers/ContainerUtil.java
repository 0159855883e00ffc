// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): collection helpers (called members only).
package com.intellij.util.containers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

public final class ContainerUtil {
  public static <T> List<T> filter(T[] items, Predicate<? super T> condition) {
    List<T> result = new ArrayList<>();
    for (T item : items) {
      if (condition.test(item)) result.add(item);
    }
    return Collections.unmodifiableList(result);
  }
}
