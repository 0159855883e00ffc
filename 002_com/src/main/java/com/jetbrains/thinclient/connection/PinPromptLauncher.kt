/*
 * Shows a PIN prompt for the current connection settings while a launched coroutine observes the
 * settings flow. New PINs from the prompter go to a PinWatcher, which also holds that observer's
 * job.
 */
package com.jetbrains.thinclient.connection

import com.jetbrains.thinclient.comms.ConnectionProgressWindow
import com.jetbrains.thinclient.comms.SecureWirePinHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow

private class PinPromptLauncher(
  private val flow: StateFlow<ConnectionSettings>,
  private val progressWindow: ConnectionProgressWindow,
  private val pinHandler: SecureWirePinHandler,
  private val pinAction: suspend (CoroutineScope, ClientConnection) -> Unit,
) {
  suspend fun run(scope: CoroutineScope) {
    val connection = flow.value
    // Launched before the prompt as a child of scope, so the observer runs alongside the prompt.
    val connectionRouteObserver = scope.launch { StateObserver(flow, connection, scope).invoke() }
    val pinWatcher = PinWatcher(connectionRouteObserver, pinAction, flow)
    PinPrompter.prompt(
      connection = connection,
      progressWindow = progressWindow,
      pinHandler = pinHandler,
      requestPinUpdate = pinWatcher::onNewPin,
    )
  }
}
