package com.jetbrains.rd.platform.codeWithMe.network.flow

import com.intellij.openapi.diagnostic.Logger

/** The log of the write queues. */
object LoggerHolder {
  private val logger = Logger.getInstance(QueuedWriteChannel::class.java)

  @JvmStatic fun logger(): Logger = logger
}
