/*
 * Checks whether BackendTtyConnector already reports hosts and, if it does not, switches to the
 * EDT under any modality to run the next forwarding step built from the session and id.
 */
package com.jetbrains.rdserver.terminal

import com.intellij.openapi.application.EDT
import com.intellij.openapi.application.ModalityState
import com.intellij.openapi.application.asContextElement
import com.intellij.openapi.client.ClientProjectSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Implementing the suspend function type lets an instance be passed wherever a suspend
 * CoroutineScope block is expected.
 */
internal class TerminalPortForwardingManagerImplSetupPortForwardingClosure3(
  private val session: ClientProjectSession,
  private val id: Int,
) : suspend (CoroutineScope) -> Unit {
  /**
   * Any non-null hosts result counts as present, including an empty one; otherwise withContext
   * suspends until the step finishes.
   */
  override suspend fun invoke(scope: CoroutineScope) {
    // Skip when terminal hosts are already present
    if (BackendTtyConnector.getHosts() != null) return

    // Run the forwarding step on the EDT with any modality
    withContext(Dispatchers.EDT + ModalityState.any().asContextElement(),
                TerminalPortForwardingManagerImplSetupPortForwardingClosure3x1(session, id))
  }
}
