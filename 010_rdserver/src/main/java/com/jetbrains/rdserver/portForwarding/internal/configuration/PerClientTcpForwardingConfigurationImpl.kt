package com.jetbrains.rdserver.portForwarding.internal.configuration

import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortConfiguration
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortDirectionType

/** What a client is asked for when a port is forwarded to it: the port number it should use if it is free. */
class PerClientTcpForwardingAttributes(val preferredPortNumber: Int)

/** A host port forwarded to one client. */
class PerClientTcpForwardingConfigurationImpl(val attributes: PerClientTcpForwardingAttributes) :
  PortConfiguration.TcpForwarding(PortDirectionType.DIRECT, true)

/** A client port forwarded to the host. */
class PerClientTcpReversedForwardingConfigurationImpl(val attributes: PerClientTcpForwardingAttributes) :
  PortConfiguration.TcpForwarding(PortDirectionType.REVERSED, true)
