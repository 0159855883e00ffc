package com.jetbrains.thinclient.connection

/** Why the thin client itself ended its connection, as a connection outcome. */
enum class DisconnectReason(private val connectionCode: ConnectionCode) {
  /** The guest left: its session ends normally. */
  CLIENT_DISCONNECTED(ConnectionCode.SUCCESS);

  /** The exit code that a terminated connection state carries for this reason. */
  fun message(): Int = connectionCode.exitCode
}
