// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): releases disposables, each once.
package com.intellij.openapi.util

import com.intellij.openapi.Disposable
import java.util.Collections
import java.util.WeakHashMap

object Disposer {
  private val disposed = Collections.newSetFromMap(WeakHashMap<Disposable, Boolean>())

  @JvmStatic fun dispose(disposable: Disposable) {
    if (synchronized(disposed) { disposed.add(disposable) }) disposable.dispose()
  }

  @JvmStatic fun isDisposed(disposable: Disposable): Boolean = synchronized(disposed) { disposable in disposed }
}
