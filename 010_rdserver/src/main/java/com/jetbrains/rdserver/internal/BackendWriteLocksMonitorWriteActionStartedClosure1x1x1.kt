/*
 * Runs as a queued Update that sends the listener's collected write-lock holders and holder
 * sequence over the session's protocol model as one WriteLockInfo event, then empties both
 * collections.
 */
package com.jetbrains.rdserver.internal

import com.intellij.util.ui.update.Update
import com.jetbrains.rd.ide.model.WriteLockInfo
import com.jetbrains.rd.util.lifetime.isNotAlive
import com.jetbrains.rdserver.core.protocolModel

class BackendWriteLocksMonitorWriteActionStartedClosure1x1x1(private val monitor: BackendWriteLocksMonitor, private val listener: BackendWriteLocksMonitorClosure1x1) : Update("") {
  // Sends the collected write-lock holders to the client, then resets them
  override fun run() {
    val isTestingMode = BackendWriteLocksMonitorClosure1x1.guardStateAlt != 0
    // A nonzero guardStateAlt skips the lifetime check, so the event still fires after the service
    // lifetime has ended.
    if (!isTestingMode && monitor.serviceLifetime.isNotAlive) return

    monitor.session.protocolModel.writeLockAcquired.fire(WriteLockInfo(listener.uniqueHoldersMap.values.toList(), listener.holdersSequence))
    listener.uniqueHoldersMap.clear()
    listener.holdersSequence.clear()
  }
}
