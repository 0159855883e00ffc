/*
 * Suspend callback that saves whatever port it is handed as a direct port in the persistent
 * manager.
 */
package com.jetbrains.rdserver.portForwarding.persist

internal class PerProjectDirectPortForwardingPersistentComponentReloadPortsInternalAddPortsClosure : suspend (ForwardedPortInfo) -> Unit {
  override suspend fun invoke(info: ForwardedPortInfo) {
    PortForwardingPersistentManager.getInstance().saveDirectPort(info)
  }
}
