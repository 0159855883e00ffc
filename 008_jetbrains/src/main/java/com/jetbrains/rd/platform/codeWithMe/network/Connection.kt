package com.jetbrains.rd.platform.codeWithMe.network

import com.jetbrains.rd.platform.codeWithMe.property.SynchronizedProperty
import java.nio.channels.ByteChannel

/** A named connection to the other side; one over a byte channel also tells the channel and its state. */
interface Connection {
  val name: String
  val connected: SynchronizedProperty? get() = null
  val byteChannel: ByteChannel? get() = null
}
