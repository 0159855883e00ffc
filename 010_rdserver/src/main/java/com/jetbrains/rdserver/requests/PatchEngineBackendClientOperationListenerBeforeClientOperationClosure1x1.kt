/*
 * Opens an accumulating session on the engine taken from alienSession, then suppresses global
 * markup under a fresh lifetime while waiting for that session to complete, and terminates the
 * lifetime afterwards to lift the suppression.
 */
package com.jetbrains.rdserver.requests

import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.client.ClientSession
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rdserver.daemon.BackendMarkupSuppressors
import kotlinx.coroutines.CoroutineScope

internal class PatchEngineBackendClientOperationListenerBeforeClientOperationClosure1x1(
  private val alienSession: ClientAppSession,
  private val operationDetails: String,
  private val session: ClientAppSession,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(p1: CoroutineScope) {
    val engine = alienSession.getEngine()
    // The cast requires session to also be a ClientSession; otherwise it throws before anything is
    // suppressed.
    val accumulatingSessionToken = engine.openAccumulatingSession(
      true,
      operationDetails,
      session as ClientSession
    )

    // Markup stays suppressed until the accumulating session has completed
    val ld = LifetimeDefinition()
    try {
      val lifetime = ld.lifetime
      BackendMarkupSuppressors.getInstance(alienSession)
        .globalSuppressor
        .suppress(lifetime, operationDetails)

      accumulatingSessionToken.session.awaitCompleted()
    } finally {
      // Being in finally, this ends the suppression even if the wait fails or the coroutine is
      // cancelled.
      ld.terminate()
    }
  }
}
