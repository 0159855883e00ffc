// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): collection helpers.
package com.intellij.util.containers

import java.util.concurrent.CopyOnWriteArrayList
import java.util.function.Predicate

object ContainerUtil {
  /** A list that may be read and changed from several threads at once. */
  @JvmStatic fun <T> createConcurrentList(): MutableList<T> = CopyOnWriteArrayList()

  @JvmStatic fun <T> filter(items: Array<T>, condition: Predicate<in T>): List<T> = items.filter { condition.test(it) }

  @JvmStatic fun <T> filter(items: Collection<T>, condition: Predicate<in T>): List<T> = items.filter { condition.test(it) }

  @JvmStatic fun <T> find(items: Collection<T>, condition: Predicate<in T>): T? = items.firstOrNull { condition.test(it) }

  @JvmStatic fun <T> exists(items: Collection<T>, condition: Predicate<in T>): Boolean = items.any { condition.test(it) }
}
