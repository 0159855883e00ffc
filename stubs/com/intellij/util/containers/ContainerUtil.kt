// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): collection helpers.
package com.intellij.util.containers

import java.util.concurrent.CopyOnWriteArrayList

object ContainerUtil {
  /** A list that may be read and changed from several threads at once. */
  @JvmStatic fun <T> createConcurrentList(): MutableList<T> = CopyOnWriteArrayList()
}
