package com.jetbrains.rd.platform.codeWithMe.demo

import java.io.File
import java.util.Random
import java.util.UUID

/** The internal simulation of a file transfer between host and client: its test files. */
object FileTransferSimulation {
  /** The id under which both sides name the simulated transfer's file (the nil UUID: the same on both sides). */
  val requestUuid: UUID = UUID(0L, 0L)

  /** A temporary file of [fileSize] random bytes. */
  fun generateTestFile(fileSize: Long): File {
    val file = File.createTempFile("file-transfer-simulation", null)
    val random = Random()
    val buffer = ByteArray(64 * 1024)
    file.outputStream().buffered().use { out ->
      var left = fileSize
      while (left > 0) {
        random.nextBytes(buffer)
        val count = minOf(left, buffer.size.toLong()).toInt()
        out.write(buffer, 0, count)
        left -= count
      }
    }
    return file
  }
}
