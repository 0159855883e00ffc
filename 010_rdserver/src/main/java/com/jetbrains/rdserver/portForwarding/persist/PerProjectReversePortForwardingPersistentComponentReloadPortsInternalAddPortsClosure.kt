package com.jetbrains.rdserver.portForwarding.persist

// Saves each added reverse-forwarded port through the shared persistent manager.
internal class PerProjectReversePortForwardingPersistentComponentReloadPortsInternalAddPortsClosure :
    suspend (ReverseForwardedPortInfo) -> Unit {
    override suspend fun invoke(info: ReverseForwardedPortInfo) {
        PortForwardingPersistentManager.getInstance().saveReversePort(info)
    }
}
