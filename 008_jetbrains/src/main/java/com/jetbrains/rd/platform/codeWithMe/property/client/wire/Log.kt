package com.jetbrains.rd.platform.codeWithMe.property.client.wire

import com.intellij.openapi.diagnostic.Logger

/** The log of the client wires. */
object Log {
  private val logger = Logger.getInstance(ClientWireManager::class.java)

  @JvmStatic fun logger(): Logger = logger
}
