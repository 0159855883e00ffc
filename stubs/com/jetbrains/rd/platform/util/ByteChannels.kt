// Stand-in for the IntelliJ Platform's rd layer (the IDE that hosts this plug-in): whole-buffer reads and writes on
// byte channels.
package com.jetbrains.rd.platform.util

import java.nio.ByteBuffer
import java.nio.channels.ByteChannel

/** Reads until [buffer] is full; false when the channel ends first. */
fun ByteChannel.readAll(buffer: ByteBuffer): Boolean {
  while (buffer.hasRemaining()) {
    if (read(buffer) < 0) return false
  }
  return true
}

/** Writes all of [buffer]; false when the channel takes nothing. */
fun ByteChannel.writeAll(buffer: ByteBuffer): Boolean {
  while (buffer.hasRemaining()) {
    if (write(buffer) < 0) return false
  }
  return true
}

/** The bytes from the buffer's position to its limit; the position moves past them. */
fun java.nio.ByteBuffer.copyRemaining(): ByteArray = ByteArray(remaining()).also { get(it) }
