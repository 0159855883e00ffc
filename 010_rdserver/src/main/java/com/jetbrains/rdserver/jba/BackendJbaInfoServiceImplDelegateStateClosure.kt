/*
 * Emits one delegate into the collector for an optional client session: a no-controller delegate
 * when there is no session, otherwise one built on that session's model host.
 */
package com.jetbrains.rdserver.jba

import com.intellij.openapi.client.ClientAppSession
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class BackendJbaInfoServiceImplDelegateStateClosure :
    suspend (FlowCollector<BackendJbaInfoServiceDelegate>, ClientAppSession?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<BackendJbaInfoServiceDelegate>, session: ClientAppSession?) {
        if (session == null) {
            collector.emit(NoControllerServiceImplDelegate)
        } else {
            // The delegate gets this scope, so coroutines started in it keep invoke suspended
            // until they finish or are cancelled.
            coroutineScope {
                val clientState = BackendJbaInfoModelHost.getInstance(session)
                collector.emit(BackendJbaInfoServiceDelegateImpl(this, clientState))
            }
        }
    }
}
