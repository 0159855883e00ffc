package com.jetbrains.rdserver.portForwarding.utils

import com.jetbrains.rd.platform.codeWithMe.portForwarding.ForwardedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortConfiguration

object ForwardedPortUtil {
  /** A TCP port that a part of the IDE forwarded for itself (it carries that part's label), not the user. */
  fun isNonUserTcpPort(forwardedPort: ForwardedPort): Boolean =
    forwardedPort.configuration is PortConfiguration.TcpForwarding && forwardedPort.labels.isNotEmpty()
}
