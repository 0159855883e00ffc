package com.jetbrains.rd.platform.codeWithMe.connection.protocol.model

import java.nio.ByteBuffer

/** Frames of the connection protocol: the size, then the bytes. */
object FrameCodec {
  fun encode(payload: ByteArray): ByteBuffer =
    ByteBuffer.allocate(Int.SIZE_BYTES + payload.size).putInt(payload.size).put(payload).rewind() as ByteBuffer
}
