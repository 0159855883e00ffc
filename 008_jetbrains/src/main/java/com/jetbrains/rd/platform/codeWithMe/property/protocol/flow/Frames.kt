package com.jetbrains.rd.platform.codeWithMe.property.protocol.flow

import java.nio.ByteBuffer

/** A frame of the connection protocol; its bytes are its kind, then its fields. */
abstract class ConfigHolder {
  internal abstract val kind: Byte

  internal open fun fieldsSize(): Int = 0

  internal open fun putFields(buffer: ByteBuffer) {}

  fun toByteBuffer(): ByteBuffer =
    ByteBuffer.allocate(1 + fieldsSize()).put(kind).also { putFields(it) }.rewind() as ByteBuffer
}

/** A control frame. */
open class ConnectionInfo : ConfigHolder() {
  override val kind: Byte get() = 0
}

/** Data, numbered by its sender, with the number of the last frame the sender received. */
class DataFrame(val number: Int, val confirmedNumber: Int, val payload: ByteArray) : ConfigHolder() {
  val size: Int get() = payload.size

  override val kind: Byte get() = 1
  override fun fieldsSize(): Int = 2 * Int.SIZE_BYTES + payload.size
  override fun putFields(buffer: ByteBuffer) {
    buffer.putInt(number).putInt(confirmedNumber).put(payload)
  }

  override fun toString(): String = "DataFrame(number=$number, confirmedNumber=$confirmedNumber, size=$size)"
}

/** The end of a connection. */
class CloseFrame : ConfigHolder() {
  override val kind: Byte get() = 2
}

/** Sent on a new transport: the number of the last frame received before it. */
class ReconnectRequest private constructor(val receivedNumber: Int) : ConnectionInfo() {
  override val kind: Byte get() = 3
  override fun fieldsSize(): Int = Int.SIZE_BYTES
  override fun putFields(buffer: ByteBuffer) {
    buffer.putInt(receivedNumber)
  }

  override fun toString(): String = "ReconnectRequest(receivedNumber=$receivedNumber)"

  companion object {
    @JvmStatic fun create(receivedNumber: Int): ReconnectRequest = ReconnectRequest(receivedNumber)
  }
}

/** The answer to a [ReconnectRequest]: the number of the last frame the other side received. */
class ReconnectResponse(val confirmedNumber: Int) : ConnectionInfo() {
  override val kind: Byte get() = 4
  override fun fieldsSize(): Int = Int.SIZE_BYTES
  override fun putFields(buffer: ByteBuffer) {
    buffer.putInt(confirmedNumber)
  }

  override fun toString(): String = "ReconnectResponse(confirmedNumber=$confirmedNumber)"
}
