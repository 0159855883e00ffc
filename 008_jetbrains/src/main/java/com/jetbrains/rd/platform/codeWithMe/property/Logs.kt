package com.jetbrains.rd.platform.codeWithMe.property

import com.intellij.openapi.diagnostic.Logger

/** The log of the frame routing. */
object Logs {
  @JvmStatic val logger: Logger = Logger.getInstance(FrameRouter::class.java)
}
