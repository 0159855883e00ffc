package com.jetbrains.rd.platform.codeWithMe.property.client.wire

import com.intellij.codeWithMe.ClientId
import com.jetbrains.rd.platform.codeWithMe.connection.SessionConfig
import com.jetbrains.rd.platform.codeWithMe.property.SynchronizedProperty
import com.jetbrains.rd.util.lifetime.Lifetime

/**
 * A connected client's wire as [ClientWireManager] keeps it, with the time (epoch milliseconds) it was last seen.
 */
class WireEntry(val wire: Wire, @Volatile var timestamp: Long? = null) {
  /** What the wire is: its client, its names, its session and the memory its entities take. */
  interface Info {
    val clientId: ClientId
    val name: String
    val presentableName: String
    val sessionConfig: SessionConfig?
    val byteSize: Long
  }

  /** The protocol the wire carries; it lives as long as the client stays connected. */
  interface Protocol {
    val lifetime: Lifetime
  }

  /** The connection the wire runs over: its state ([connected], also read as [connectionState]) and its transport's session. */
  class Connection(val sessionConfig: SessionConfig?) {
    val connected: SynchronizedProperty = SynchronizedProperty()
    val connectionState: SynchronizedProperty get() = connected
  }

  class Wire(val info: Info, val protocol: Protocol, val connection: Connection = Connection(info.sessionConfig))

  override fun toString(): String = wire.info.presentableName
}
