package com.jetbrains.rd.platform.codeWithMe.property.network

import com.jetbrains.rd.platform.codeWithMe.property.protocol.flow.ConfigHolder
import com.jetbrains.rd.platform.codeWithMe.property.protocol.flow.ConnectionInfo

/** Carries frames over one transport. */
interface FrameTransport {
  fun isConnected(): Boolean

  fun send(frame: ConfigHolder)

  /** Suspends until the next control frame arrives. */
  suspend fun receive(): ConnectionInfo
}
