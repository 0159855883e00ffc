/*
 * Registers a usage view's session in the client find-usages model under a fresh id once the
 * engine has no pending patches, and disposes the view when that entry is later removed. It runs
 * as a suspend function value taking a CoroutineScope.
 */
package com.jetbrains.rdserver.findUsages

import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.util.Disposer
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdserver.requests.getEngine
import kotlinx.coroutines.CoroutineScope

@Suppress("UnstableApiUsage")
internal class BackendUsageViewManagerCreateUsageViewClosure(
        private val session: ClientProjectSession,
        private val receiver: BackendUsageViewManager,
        private val usageView: RdUsageView,
        private val lifetime: Lifetime
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends first, so the session entry is published only after the engine reports no
        // pending patches.
        session.appSession.getEngine().awaitNoPatches()

        // The counter lives on the shared receiver, so each run gets a new key; a counter at 4
        // yields id 5.
        val id = receiver.sessionId.incrementAndGet()
        receiver.currentClientFindUsagesModel.sessions[id] = usageView.usageSession

        // Dispose the view once its session entry is removed from the model
        receiver.currentClientFindUsagesModel.sessions.advise(lifetime) {
            // Removal arrives with an empty new value; updates and other ids' entries are ignored.
            if (it.key == id && it.newValueOpt == null) {
                Disposer.dispose(usageView)
            }
        }
    }
}
