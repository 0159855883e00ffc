package com.jetbrains.rdserver.unattendedHost

import com.intellij.openapi.application.ApplicationManager
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

/* Waits for the given number of milliseconds, then forces the application to exit. */
internal class ExitAfterDelayForced(private val delayMillis: Int) {
  suspend operator fun invoke() {
    val unsentPorts = UnattendedHostRemoteControlHandler.getForwardedPortUiData()
    delay((if (unsentPorts != null) 0 else delayMillis).milliseconds)
    ApplicationManager.getApplication().exit(true, true, true)
  }
}
