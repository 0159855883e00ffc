package com.jetbrains.rdserver.internal

import com.intellij.openapi.application.ApplicationListener
import com.intellij.util.application

/** Collects who takes the write lock, and has the collection sent to the client after each write action. */
class BackendWriteLocksMonitorClosure1x1(private val monitor: BackendWriteLocksMonitor) : ApplicationListener {
  /** The holders seen since the last report, by their class name. */
  val uniqueHoldersMap: MutableMap<String, String> = LinkedHashMap()
  /** The holders in the order they took the lock. */
  val holdersSequence: MutableList<String> = ArrayList()

  override fun writeActionStarted(action: Any) {
    val holder = action.javaClass.name
    uniqueHoldersMap.getOrPut(holder) { holder }
    holdersSequence.add(holder)
    application.invokeLater(BackendWriteLocksMonitorWriteActionStartedClosure1x1x1(monitor, this))
  }

  companion object {
    // The obfuscator's flag holders: read only to choose a branch, unset (0) as nothing sets them.
    @JvmField var guardState: Int = 0
    @JvmField var guardStateAlt: Int = 0
  }
}
