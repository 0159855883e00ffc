/*
 * Handles the start of an engine command by opening an accumulating change session for the client
 * session and suppressing that client's background markup while it runs, then resetting the patch
 * engine flag unless an action timestamp flag is set.
 */
package com.jetbrains.rdserver.requests

import com.intellij.openapi.client.ClientAppSession
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rdserver.actions.ActionTimestamp
import com.jetbrains.rdserver.daemon.BackendMarkupSuppressors
import kotlinx.coroutines.CoroutineScope

internal class PatchEngineCommandListenerCommandStartedClosure1x1(val session: ClientAppSession, val operationDetails: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The flag is read before the session opens; when it is null, suppression ends at once
        // instead of waiting for completion.
        val engineFlag = patchEngineFlag()
        val changeAccumulatingSession = session.getEngine().openAccumulatingSession(true, operationDetails, session)
        val disableBackgroundMarkupLifetimeDef = LifetimeDefinition()

        try {
            BackendMarkupSuppressors.getInstance(session).globalSuppressor.suppress(disableBackgroundMarkupLifetimeDef.lifetime, operationDetails)
            // Markup stays suppressed until the accumulating session completes
            if (engineFlag != null) {
                changeAccumulatingSession.session.awaitCompleted()
            }
        } finally {
            // Running in finally lifts the suppression even if awaiting completion throws or the
            // coroutine is cancelled.
            disableBackgroundMarkupLifetimeDef.terminate(false)
        }
        // This check runs only after the suppression has been lifted.
        if (ActionTimestamp.timestampFlag() == null) {
            setPatchEngineFlag("")
        }
    }
}
