package com.jetbrains.rd.platform.codeWithMe.portForwarding

import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.components.service
import com.jetbrains.rd.platform.codeWithMe.portForwarding.socket.ServerSocketPortState
import com.jetbrains.rd.util.lifetime.Lifetime
import java.util.concurrent.CopyOnWriteArrayList

/** The ports forwarded for one client session; tells its listeners of each port added, removed or changed. */
class PerClientPortForwardingManager(private val session: ClientAppSession) {
  private val forwardedPorts = CopyOnWriteArrayList<ForwardedPort>()
  private val listeners = CopyOnWriteArrayList<PerClientPortListener>()

  val ports: List<ForwardedPort> get() = forwardedPorts.toList()

  fun addListener(lifetime: Lifetime, listener: PerClientPortListener) {
    listeners.add(listener)
    lifetime.onTermination { listeners.remove(listener) }
  }

  fun addPort(port: ForwardedPort) {
    forwardedPorts.add(port)
    listeners.forEach { it.portAdded(session, port) }
  }

  fun removePort(port: ForwardedPort): Boolean =
    forwardedPorts.remove(port).also { removed -> if (removed) listeners.forEach { it.portRemoved(session, port) } }

  fun changeState(port: ForwardedPort, newState: ServerSocketPortState) {
    listeners.forEach { it.stateChanged(session, port, newState) }
  }

  companion object {
    @JvmStatic
    fun getInstance(session: ClientAppSession): PerClientPortForwardingManager = session.service()
  }
}
