// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): a lazy sequence whose first() is null when empty,
// and the tree walk that yields one.
package com.intellij.util.containers

open class JBIterable<E>(private val items: Iterable<E>) : Iterable<E> {
  override fun iterator(): Iterator<E> = items.iterator()

  fun skip(count: Int): JBIterable<E> = JBIterable(Iterable { items.asSequence().drop(count).iterator() })

  fun filter(condition: (E) -> Boolean): JBIterable<E> = JBIterable(Iterable { items.asSequence().filter(condition).iterator() })

  fun first(): E? = items.firstOrNull()
}

class JBTreeTraverser<T>(private val root: T, private val children: (T) -> Iterable<T>) {
  fun preOrderDfsTraversal(): JBIterable<T> = JBIterable(Iterable { walk(root).iterator() })

  private fun walk(node: T): Sequence<T> = sequence {
    yield(node)
    for (child in children(node)) yieldAll(walk(child))
  }
}
