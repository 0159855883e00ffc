/*
 * Once the session's project finishes initializing, registers an application listener built from
 * this monitor, unless BackendWriteLocksMonitorClosure1x1.guardState is zero or the service
 * lifetime has already ended.
 */
package com.jetbrains.rdserver.internal

import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.startup.StartupManager
import com.intellij.util.application
import com.jetbrains.rd.platform.util.idea.LifetimedService
import com.jetbrains.rd.util.lifetime.isNotAlive

class BackendWriteLocksMonitor(val session: ClientProjectSession) : LifetimedService() {
  init {
    StartupManager.getInstance(session.project).runWhenProjectIsInitialized {
      if (BackendWriteLocksMonitorClosure1x1.guardState == 0) return@runWhenProjectIsInitialized
      if (serviceLifetime.isNotAlive) return@runWhenProjectIsInitialized
      // Passing this monitor as the parent disposable ties the listener's registration to the
      // monitor's disposal.
      application.addApplicationListener(BackendWriteLocksMonitorClosure1x1(this), this)
    }
  }
}
