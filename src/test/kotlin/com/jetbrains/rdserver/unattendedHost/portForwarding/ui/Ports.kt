package com.jetbrains.rdserver.unattendedHost.portForwarding.ui

import com.intellij.openapi.application.ApplicationImpl
import com.intellij.openapi.client.ClientAppSessionImpl
import com.intellij.openapi.client.ClientKind
import com.intellij.openapi.client.ClientSessionsManager
import com.intellij.openapi.components.service
import com.jetbrains.rd.platform.codeWithMe.portForwarding.ForwardedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PerClientPortForwardingManager
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortConfiguration
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortDirectionType
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortPresentation

internal class TestPort(
  override val targetPortNumber: Int,
  direction: PortDirectionType,
  override val counterpartPortNumber: Int? = null,
) : ForwardedPort {
  override val labels: Set<String> = emptySet()
  override val configuration: PortConfiguration = PortConfiguration.TcpForwarding(direction, perClient = true)
  override val presentation: PortPresentation = PortPresentation()
}

/** Connects a controller to the application, as the IDE does when the Gateway joins; returns its port manager. */
internal fun connectController(app: ApplicationImpl): PerClientPortForwardingManager {
  val session = ClientAppSessionImpl(app, ClientKind.CONTROLLER)
  app.service<ClientSessionsManager>().addSession(session)
  return PerClientPortForwardingManager.getInstance(session)
}
