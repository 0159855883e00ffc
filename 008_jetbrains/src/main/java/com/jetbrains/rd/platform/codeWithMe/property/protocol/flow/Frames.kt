package com.jetbrains.rd.platform.codeWithMe.property.protocol.flow

/** A frame of the connection protocol. */
abstract class ConfigHolder

/** A control frame. */
open class ConnectionInfo : ConfigHolder()

/** Data, numbered by its sender, with the number of the last frame the sender received. */
class DataFrame(val number: Int, val confirmedNumber: Int, val payload: ByteArray) : ConfigHolder() {
  val size: Int get() = payload.size

  override fun toString(): String = "DataFrame(number=$number, confirmedNumber=$confirmedNumber, size=$size)"
}

/** The end of a connection. */
class CloseFrame : ConfigHolder()

/** Sent on a new transport: the number of the last frame received before it. */
class ReconnectRequest private constructor(val receivedNumber: Int) : ConnectionInfo() {
  override fun toString(): String = "ReconnectRequest(receivedNumber=$receivedNumber)"

  companion object {
    @JvmStatic fun create(receivedNumber: Int): ReconnectRequest = ReconnectRequest(receivedNumber)
  }
}

/** The answer to a [ReconnectRequest]: the number of the last frame the other side received. */
class ReconnectResponse(val confirmedNumber: Int) : ConnectionInfo() {
  override fun toString(): String = "ReconnectResponse(confirmedNumber=$confirmedNumber)"
}
