package com.jetbrains.rdserver.portForwarding.persist

import kotlinx.coroutines.CoroutineScope

// Saves the given reverse-forwarded port through the shared persistent manager.
internal class PerProjectReversePortForwardingPersistentComponentPersistPortInternalClosure2(
    private val portInfo: ReverseForwardedPortInfo
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PortForwardingPersistentManager.getInstance().saveReversePort(portInfo)
    }
}
