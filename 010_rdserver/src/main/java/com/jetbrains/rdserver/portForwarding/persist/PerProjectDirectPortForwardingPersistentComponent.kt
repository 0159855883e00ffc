package com.jetbrains.rdserver.portForwarding.persist

import com.intellij.openapi.components.Service
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Saves the direct forwarded ports of a project and brings the saved set up to date. */
@Service(Service.Level.PROJECT)
class PerProjectDirectPortForwardingPersistentComponent(private val scope: CoroutineScope) {
  fun persistPortInternal(portInfo: ForwardedPortInfo): Job =
    scope.launch(block = PerProjectDirectPortForwardingPersistentComponentPersistPortInternalClosure2(portInfo))

  suspend fun reloadPortsInternal(addPorts: List<ForwardedPortInfo>, removePorts: List<ForwardedPortInfo>) {
    removePorts.forEach { PerProjectDirectPortForwardingPersistentComponentReloadPortsInternalRemovePortsClosure()(it) }
    addPorts.forEach { PerProjectDirectPortForwardingPersistentComponentReloadPortsInternalAddPortsClosure()(it) }
  }
}
