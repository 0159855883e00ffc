package com.jetbrains.rdserver.portForwarding.persist

import com.intellij.openapi.components.Service
import com.intellij.openapi.components.service

/** Keeps the forwarded ports that are restored when a project opens again. */
@Service(Service.Level.APP)
class PortForwardingPersistentManager {
  private val direct = LinkedHashSet<ForwardedPortInfo>()
  private val reverse = LinkedHashSet<ReverseForwardedPortInfo>()

  val directPorts: List<ForwardedPortInfo> get() = synchronized(this) { direct.toList() }
  val reversePorts: List<ReverseForwardedPortInfo> get() = synchronized(this) { reverse.toList() }

  fun saveDirectPort(info: ForwardedPortInfo) = synchronized(this) { direct.add(info) }
  fun removeDirectPort(info: ForwardedPortInfo) = synchronized(this) { direct.remove(info) }
  fun saveReversePort(info: ReverseForwardedPortInfo) = synchronized(this) { reverse.add(info) }
  fun removeReversePort(info: ReverseForwardedPortInfo) = synchronized(this) { reverse.remove(info) }

  companion object {
    fun getInstance(): PortForwardingPersistentManager = service()
  }
}
