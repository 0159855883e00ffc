package com.jetbrains.rdserver.portForwarding.persist

import com.intellij.openapi.components.Service
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Saves the reverse forwarded ports of a project and brings the saved set up to date. */
@Service(Service.Level.PROJECT)
class PerProjectReversePortForwardingPersistentComponent(private val scope: CoroutineScope) {
  fun persistPortInternal(portInfo: ReverseForwardedPortInfo): Job =
    scope.launch(block = PerProjectReversePortForwardingPersistentComponentPersistPortInternalClosure2(portInfo))

  suspend fun reloadPortsInternal(addPorts: List<ReverseForwardedPortInfo>, removePorts: List<ReverseForwardedPortInfo>) {
    removePorts.forEach { PerProjectReversePortForwardingPersistentComponentReloadPortsInternalRemovePortsClosure()(it) }
    addPorts.forEach { PerProjectReversePortForwardingPersistentComponentReloadPortsInternalAddPortsClosure()(it) }
  }
}
