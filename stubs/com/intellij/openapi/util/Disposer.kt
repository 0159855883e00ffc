// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the tree of disposables; each is released
// once, and disposing a parent disposes its children first, last registered first;
// a child registered under a released parent is released at once.
package com.intellij.openapi.util

import com.intellij.openapi.Disposable
import java.util.Collections
import java.util.IdentityHashMap
import java.util.WeakHashMap

object Disposer {
  private val disposed = Collections.newSetFromMap(WeakHashMap<Disposable, Boolean>())
  private val children = IdentityHashMap<Disposable, MutableList<Disposable>>()

  @JvmStatic fun newDisposable(): Disposable = object : Disposable { override fun dispose() {} }

  @JvmStatic fun register(parent: Disposable, child: Disposable) {
    if (isDisposed(parent)) return dispose(child)
    synchronized(children) { children.getOrPut(parent) { ArrayList() }.add(child) }
  }

  @JvmStatic fun dispose(disposable: Disposable) {
    if (!synchronized(disposed) { disposed.add(disposable) }) return
    synchronized(children) { children.remove(disposable) }?.asReversed()?.forEach { dispose(it) }
    disposable.dispose()
  }

  @JvmStatic fun isDisposed(disposable: Disposable): Boolean = synchronized(disposed) { disposable in disposed }
}
