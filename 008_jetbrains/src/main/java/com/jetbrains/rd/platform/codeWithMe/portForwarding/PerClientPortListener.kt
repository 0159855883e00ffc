package com.jetbrains.rd.platform.codeWithMe.portForwarding

import com.intellij.openapi.client.ClientAppSession
import com.jetbrains.rd.platform.codeWithMe.portForwarding.socket.ServerSocketPortState
import javax.swing.Icon

/** Hears of the changes to the ports forwarded for one client. */
interface PerClientPortListener {
  fun portAdded(clientAppSession: ClientAppSession, forwardedPort: ForwardedPort)
  fun portRemoved(clientAppSession: ClientAppSession, forwardedPort: ForwardedPort)
  fun nameChanged(clientAppSession: ClientAppSession, forwardedPort: ForwardedPort, oldName: String?, newName: String?)
  fun descriptionChanged(clientAppSession: ClientAppSession, forwardedPort: ForwardedPort, oldDescription: String?, newDescription: String?)
  fun iconChanged(clientAppSession: ClientAppSession, forwardedPort: ForwardedPort, oldIcon: Icon?, newIcon: Icon?)
  fun tooltipChanged(clientAppSession: ClientAppSession, forwardedPort: ForwardedPort, oldTooltip: String?, newTooltip: String?)
  fun becameReadOnly(clientAppSession: ClientAppSession, forwardedPort: ForwardedPort, readonlyReason: String?)
  fun exposedUrlChanged(clientAppSession: ClientAppSession, forwardedPort: ForwardedPort, exposedUrl: String)
  fun stateChanged(clientAppSession: ClientAppSession, forwardedPort: ForwardedPort, newState: ServerSocketPortState)
}
