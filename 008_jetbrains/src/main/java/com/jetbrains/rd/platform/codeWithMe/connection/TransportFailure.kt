package com.jetbrains.rd.platform.codeWithMe.connection

/** The outcome of setting up a transport: whether it is ready to carry the connection. */
class TransportFailure(private val ready: Boolean) {
  fun isReady(): Boolean = ready
}
