package com.jetbrains.rdserver.unattendedHost

import com.intellij.diagnostic.IdePerformanceListener
import com.intellij.ide.AppLifecycleListener
import com.intellij.util.application

/** Marks the backend unresponsive while the IDE's UI is frozen; registered once the IDE has started. */
internal object UnattendedHostUiDiagnosticsService : AppLifecycleListener {
  @Volatile private var backendUnresponsive = false

  val isBackendUnresponsive: Boolean get() = backendUnresponsive

  fun setBackendUnresponsive(value: Boolean) {
    backendUnresponsive = value
  }

  fun register() {
    application.messageBus.connect().subscribe(IdePerformanceListener.TOPIC, UnattendedHostUiDiagnosticsServiceRegisterClosure())
  }

  override fun appFrameCreated(commandLineArgs: List<String>) = register()
}
