package com.jetbrains.rd.platform.codeWithMe.connection

import com.jetbrains.rd.platform.codeWithMe.property.network.FrameTransport
import java.nio.ByteBuffer

/**
 * A transport that a [TransportCreator] set up for one client connection: its readiness, the protocol settings it
 * was opened with, and where the encoded settings go once it is chosen.
 */
interface SessionConfig {
  val name: String

  /** Carries the frames once the transport is chosen. */
  val transport: FrameTransport

  /** Takes encoded frames. */
  fun interface ConfigSink {
    fun send(frame: ByteBuffer)
  }

  /** Suspends until the transport reports its state, a [TransportFailure]. */
  suspend fun awaitConnection(): Any

  fun protocolSettings(): ByteArray

  fun configSink(): ConfigSink

  /** Delays the pings over this transport; a transport without pings ignores the delay. */
  val pingDelayController: PingDelayController get() = PingDelayController { }
}

/** Delays the pings a transport sends, to make the connection look slower. */
fun interface PingDelayController {
  fun setDelay(delay: kotlin.time.Duration)
}
