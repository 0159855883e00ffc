package com.jetbrains.rd.platform.codeWithMe.network

import com.jetbrains.rd.platform.codeWithMe.property.SynchronizedProperty
import java.nio.channels.ByteChannel

/** A named byte channel to the other side, and the state of its connection. */
interface Connection {
  val name: String
  val connected: SynchronizedProperty
  val byteChannel: ByteChannel
}
