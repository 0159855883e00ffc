package com.jetbrains.thinclient.termination

import com.jetbrains.thinclient.connection.ConnectionCode

/** The ways the host ends a guest's session, as connection outcomes. */
enum class TerminationCode(private val connectionCode: ConnectionCode) {
  FREE_SESSION_ENDED(ConnectionCode.FREE_SESSION_ENDED),
  KICKED_BY_HOST(ConnectionCode.HOST_KICKED),
  HOST_SESSION_ENDED(ConnectionCode.SESSION_TERMINATED),
  HOST_EXIT(ConnectionCode.HOST_SHUTDOWN),
  UNEXPECTED_ERROR(ConnectionCode.UNKNOWN_ERROR);

  /** The exit code of this outcome. */
  fun code(): Int = connectionCode.exitCode
}
