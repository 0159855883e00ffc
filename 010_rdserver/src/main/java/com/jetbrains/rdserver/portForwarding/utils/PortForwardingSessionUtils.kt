package com.jetbrains.rdserver.portForwarding.utils

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/** What port forwarding offers the clients (suggestions among it), by the id the client refers to it with. */
object PortForwardingSessionUtils {
  val sessionsMap: MutableMap<UUID, Any> = ConcurrentHashMap()
}
