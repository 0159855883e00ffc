package com.jetbrains.rd.platform.codeWithMe.portForwarding

/** How a forwarded port reaches the other side. */
interface PortConfiguration {
  /** A TCP port forwarded in [type]'s direction, to every client, or to one client when [perClient]. */
  open class TcpForwarding(val type: PortDirectionType, val perClient: Boolean) : PortConfiguration

  /** A host port exposed under [exposedUrl]. */
  class UrlExposure(val exposedUrl: String) : PortConfiguration
}

/** DIRECT: a host port is reached from the client; REVERSED: a client port is reached from the host. */
enum class PortDirectionType { DIRECT, REVERSED }

fun isExposedPort(configuration: PortConfiguration): Boolean = configuration is PortConfiguration.UrlExposure

fun isGlobalForwardedPort(configuration: PortConfiguration): Boolean =
  configuration is PortConfiguration.TcpForwarding && !configuration.perClient

fun isPerClientDirectForwardedPort(configuration: PortConfiguration): Boolean =
  configuration is PortConfiguration.TcpForwarding && configuration.perClient && configuration.type == PortDirectionType.DIRECT

fun isPerClientReversedForwardedPort(configuration: PortConfiguration): Boolean =
  configuration is PortConfiguration.TcpForwarding && configuration.perClient && configuration.type == PortDirectionType.REVERSED
