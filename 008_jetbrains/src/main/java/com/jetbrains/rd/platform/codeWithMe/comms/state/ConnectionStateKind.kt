package com.jetbrains.rd.platform.codeWithMe.comms.state

/**
 * The state of a client's connection as it is published to its listeners.
 */
sealed class ConnectionStateKind {
  data object NotConnected : ConnectionStateKind()

  data object Connecting : ConnectionStateKind()

  data object Connected : ConnectionStateKind()

  /** Closed normally. */
  data object Closed : ConnectionStateKind() {
    val exitCode: Int get() = 0
    val details: String? get() = null
  }

  /** Failed with [error]. */
  data class Faulted(val error: Throwable) : ConnectionStateKind() {
    val exitCode: Int get() = 1
    val details: String? get() = error.message
  }

  /** Refused by the other side for [reason]. */
  data class Declined(val reason: Any?) : ConnectionStateKind() {
    val exitCode: Int get() = 1
    val details: String? get() = reason?.toString()
  }

  /** Ended for good. */
  data class Terminated(val exitCode: Int, val message: String? = null) : ConnectionStateKind()
}
