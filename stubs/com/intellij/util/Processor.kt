// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): a callback that takes items one by one and
// answers whether to go on.
package com.intellij.util

fun interface Processor<T> {
  fun process(t: T): Boolean
}
