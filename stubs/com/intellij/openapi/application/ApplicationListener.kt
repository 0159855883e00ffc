// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): hears of the application's write actions.
package com.intellij.openapi.application

import com.intellij.openapi.Disposable
import java.util.concurrent.CopyOnWriteArrayList

interface ApplicationListener {
  fun writeActionStarted(action: Any) {}
  fun writeActionFinished(action: Any) {}
}

/** The listeners added to the application, each until its parent is disposed. */
internal object ApplicationListeners {
  val listeners = CopyOnWriteArrayList<ApplicationListener>()

  fun add(listener: ApplicationListener, parent: Disposable) {
    listeners.add(listener)
    com.intellij.openapi.util.Disposer.register(parent) { listeners.remove(listener) }
  }
}
