package com.jetbrains.rd.platform.codeWithMe.flow

import com.jetbrains.rd.platform.codeWithMe.property.protocol.flow.ConfigHolder
import com.jetbrains.rd.platform.codeWithMe.property.protocol.flow.ConnectionInfo
import com.jetbrains.rd.util.lifetime.Lifetime

/**
 * Where frames go and come from: frames are sent, received one by one until [start], then handed to the
 * subscribers of [onFrame] and [onError].
 */
interface ResultSink {
  fun send2(frame: ConfigHolder)

  fun onFrame(lifetime: Lifetime, filter: (ConfigHolder) -> Boolean, handler: (ConfigHolder) -> Unit)

  fun onError(lifetime: Lifetime, handler: (Throwable) -> Unit)

  fun start()

  suspend fun receive(): ConnectionInfo

  fun startReaderLoop()

  /** Takes a value that a flow or channel loop hands on: a frame to send. */
  fun accept(value: Any?) = send2(value as ConfigHolder)
}
