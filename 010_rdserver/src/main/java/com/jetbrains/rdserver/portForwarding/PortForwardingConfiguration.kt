package com.jetbrains.rdserver.portForwarding

object PortForwardingConfiguration {
  /** The port numbers a port can be forwarded from or to. */
  val validPortsRange: IntRange = 1..65535
}
