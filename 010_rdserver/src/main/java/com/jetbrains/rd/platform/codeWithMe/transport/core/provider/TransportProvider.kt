package com.jetbrains.rd.platform.codeWithMe.transport.core.provider

import com.jetbrains.rd.platform.codeWithMe.transport.core.TransportHandle

/** Opens a transport to the other side and hands back the handle of the opening. */
interface TransportProvider {
  fun handle(): TransportHandle

  /** The client end of the opened transport, while there is one. */
  val clientHandle: TransportClientHandle?
}

/** The client end of a transport; [terminate] drops it. */
interface TransportClientHandle {
  fun terminate()
}
