// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): walks a tree depth first.
package com.jetbrains.rd.platform.util

object TreeTraverse {
  /** The nodes under [root] (not the root itself), depth first. */
  fun <T> descendantsDfs(root: T, children: (T) -> Sequence<T>): Sequence<T> =
    children(root).flatMap { sequenceOf(it) + descendantsDfs(it, children) }
}
