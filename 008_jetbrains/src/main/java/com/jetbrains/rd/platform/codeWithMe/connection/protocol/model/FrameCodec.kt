package com.jetbrains.rd.platform.codeWithMe.connection.protocol.model

import com.jetbrains.rd.platform.codeWithMe.property.protocol.flow.CloseFrame
import com.jetbrains.rd.platform.codeWithMe.property.protocol.flow.ConfigHolder
import com.jetbrains.rd.platform.codeWithMe.property.protocol.flow.ConnectionInfo
import com.jetbrains.rd.platform.codeWithMe.property.protocol.flow.DataFrame
import com.jetbrains.rd.platform.codeWithMe.property.protocol.flow.ReconnectRequest
import com.jetbrains.rd.platform.codeWithMe.property.protocol.flow.ReconnectResponse
import java.nio.ByteBuffer

/** Frames of the connection protocol: the size, then the bytes. */
object FrameCodec {
  fun encode(payload: ByteArray): ByteBuffer =
    ByteBuffer.allocate(Int.SIZE_BYTES + payload.size).putInt(payload.size).put(payload).rewind() as ByteBuffer

  /** The frame whose bytes ([ConfigHolder.toByteBuffer]) [buffer] holds. */
  fun decode(buffer: ByteBuffer): ConfigHolder = when (val kind = buffer.get().toInt()) {
    0 -> ConnectionInfo()
    1 -> {
      val number = buffer.int
      val confirmedNumber = buffer.int
      DataFrame(number, confirmedNumber, ByteArray(buffer.remaining()).also { buffer.get(it) })
    }
    2 -> CloseFrame()
    3 -> ReconnectRequest.create(buffer.int)
    4 -> ReconnectResponse(buffer.int)
    else -> throw IllegalArgumentException(kind.toString())
  }
}
