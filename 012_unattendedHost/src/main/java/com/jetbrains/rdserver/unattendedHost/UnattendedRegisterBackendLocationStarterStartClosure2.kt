/*
 * Suspend closure that shuts the application down when getForwardedPortUiData returns null and
 * otherwise returns without effect.
 */
package com.jetbrains.rdserver.unattendedHost

import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.progress.blockingContext
import kotlinx.coroutines.CoroutineScope

internal class UnattendedRegisterBackendLocationStarterStartClosure2 : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // Exits the application only when no forwarded port data is present
    if (UnattendedHostRemoteControlHandler.getForwardedPortUiData() == null) {
      // blockingContext lets the synchronous exit call run from this coroutine.
      blockingContext {
        // Requests a non-forced exit, treated as already confirmed, with no restart.
        ApplicationManager.getApplication().exit(false, true, false)
      }
    }
  }
}
