/*
 * Suspends until the current client session's async request executor finishes the last request
 * queued for patch-engine synchronization, bounded by a timeout.
 */
package com.jetbrains.rdserver.requests

import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.client.ClientSessionsUtil
import com.jetbrains.rd.platform.codeWithMe.patchEngine.getPatchEngineSynchronizationData
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.coroutineContext
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

suspend fun awaitPatchEngine(timeout: Duration = 30.seconds) {
    // Returns at once when patchEngineToken() is null or the coroutine context carries no
    // synchronization data.
    patchEngineToken() ?: return
    val data = coroutineContext.getPatchEngineSynchronizationData() ?: return

    val clientSession = ClientSessionsUtil.getCurrentSession(ApplicationManager.getApplication())
    val executor = BackendAsyncRequestExecutor.getInstance(clientSession)

    // withTimeout throws a TimeoutCancellationException if the wait exceeds timeout (30 seconds by
    // default); the token is checked again inside the block.
    withTimeout(timeout) {
        patchEngineToken()?.let {
            executor.awaitRequest(data.lastQueuedRequest)
        }
    }
}
