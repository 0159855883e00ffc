package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.util.reactive.IScheduler
import com.jetbrains.rd.util.reactive.OptProperty
import com.jetbrains.rd.util.reactive.Signal
import com.jetbrains.rd.util.reactive.ViewableSet

/** A host and port as the protocol carries them. */
data class RdSocketAddress(val host: String, val port: Int)

enum class SocketState { LISTENING }

/** What to do when the wanted port is busy. */
enum class PortStrategy { REASSIGN_WHEN_BUSY, ERROR_WHEN_BUSY }

/** Where a forwarded port listens, or why it doesn't. */
data class RdPortState(val state: SocketState, val socketAddress: RdSocketAddress?, val error: String?)

/** A chunk of forwarded bytes, numbered by its sender. */
class DebugTrafficInfo(val counter: Int, val bytes: ByteArray)

/** One client connection through a forwarded port: the bytes each way, and the ends shutting down. */
class RdConnection(val id: String, val port: Int) {
  var scheduler: IScheduler? = null

  val ready = Signal<Unit>()
  val toServerSocket = Signal<DebugTrafficInfo>()
  val toDestinationSocket = Signal<DebugTrafficInfo>()
  val destinationSocketInputShutdown = Signal<Unit>()
  val destinationSocketOutputShutdown = Signal<Unit>()
  val acceptedConnectionSocketInputShutdown = Signal<Unit>()
  val acceptedConnectionSocketOutputShutdown = Signal<Unit>()
}

/** A port forwarded from one side to the other: where it should listen, where it does, and its connections. */
class RdForwardedPort(val portNumber: Int, val portStrategy: PortStrategy, val desiredSocketAddress: RdSocketAddress?) {
  val rdPortState = OptProperty<RdPortState>()
  val connections = ViewableSet<RdConnection>()
}
