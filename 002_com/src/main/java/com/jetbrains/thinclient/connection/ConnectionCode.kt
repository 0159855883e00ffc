package com.jetbrains.thinclient.connection

/** How a guest's connection ended; [exitCode] is the thin client's exit code for it. */
enum class ConnectionCode {
  SUCCESS, RECONNECTING, OTHER_CONTROLLER_LAUNCHED, FATAL_CONNECTION_ERROR, GUEST_LIMIT_REACHED, SOCKET_CONNECTION_LOST,
  NO_RETRIES_LEFT, CONNECTION_DECLINED, FREE_SESSION_ENDED, HOST_KICKED, SESSION_NOT_FOUND, SESSION_TERMINATED,
  HOST_SHUTDOWN, HOST_ERROR, UNKNOWN_ERROR,
  // Outcomes that only the ordinal table ResultCodeMapping names (under the older ThinClientExitCode), without a certain match above
  USER_CANCELED, CLIENT_DISCONNECTED, TWO_CLIENTS_DIFFERENT_NEW_UI, CONNECTION_PROBLEM;

  val exitCode: Int get() = ordinal

  companion object {
    fun fromExitCode(exitCode: Int): ConnectionCode = entries.firstOrNull { it.exitCode == exitCode } ?: UNKNOWN_ERROR
  }
}
