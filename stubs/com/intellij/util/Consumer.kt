// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): a consumer of values.
package com.intellij.util

fun interface Consumer<T> {
  fun consume(t: T)
}
