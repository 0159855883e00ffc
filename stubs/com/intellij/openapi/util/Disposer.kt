// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): disposes of objects.
package com.intellij.openapi.util

import com.intellij.openapi.Disposable

object Disposer {
  @JvmStatic
  fun dispose(disposable: Disposable) {
    disposable.dispose()
  }
}
