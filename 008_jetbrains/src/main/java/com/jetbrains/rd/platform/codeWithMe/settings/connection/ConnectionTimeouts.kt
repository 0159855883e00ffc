package com.jetbrains.rd.platform.codeWithMe.settings.connection

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * The timeouts of the connection layer. Each can be changed while the program runs; the defaults are chosen here.
 */
class ConnectionTimeouts {
  class Timeout(initial: Duration) {
    @Volatile var value: Duration = initial
  }

  /** How long a closing connection may take to finish on its own before it is cut. */
  val softCancellation: Timeout = Timeout(5.seconds)

  /** How long all the transports of a connection together may take. */
  val connect: Timeout = Timeout(30.seconds)

  /** How long one transport may take to get ready. */
  val ready: Timeout = Timeout(10.seconds)

  /** How long a connection may stay silent before it counts as lost. */
  val idle: Timeout = Timeout(30.seconds)

  /** How often the sides ping each other. */
  val pings: Timeout = Timeout(5.seconds)

  /** How long a dropped transport's lifetime waits before it terminates. */
  val transportTermination: Timeout = Timeout(5.seconds)

  /** How long the connection progress window waits to show while a session is active; none unless set. */
  val showDelay: Timeout = Timeout(Duration.ZERO)

  fun getIdleTimeout(): Duration = idle.value
  fun setIdleTimeout(value: Duration) { idle.value = value }
  fun getPingsInterval(): Duration = pings.value
  fun setPingsInterval(value: Duration) { pings.value = value }
  fun getTransportTerminationDelay(): Duration = transportTermination.value
  fun setTransportTerminationDelay(value: Duration) { transportTermination.value = value }

  /** Timeouts of the frame routing. */
  class TimeoutProvider {
    /** How long queued frames may take to be sent when their router closes. */
    val sendTimeoutQueue: Duration = 5.seconds

    companion object {
      @JvmStatic val instance: TimeoutProvider = TimeoutProvider()
    }
  }

  companion object {
    @JvmStatic val instance: ConnectionTimeouts = ConnectionTimeouts()

    @JvmStatic val connectTimeout: Timeout get() = instance.connect

    @JvmStatic val readyTimeout: Timeout get() = instance.ready

    @JvmStatic fun softCancellationTimeout(): Timeout = instance.softCancellation
  }
}
