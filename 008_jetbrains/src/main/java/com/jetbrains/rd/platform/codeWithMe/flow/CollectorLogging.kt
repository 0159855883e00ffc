/*
 * Holds one shared Logger, registered under FlowLogSource and exposed statically to Java callers.
 */
package com.jetbrains.rd.platform.codeWithMe.flow

import com.intellij.openapi.diagnostic.Logger

object CollectorLogging {
  @JvmStatic
  val logger: Logger = Logger.getInstance(FlowLogSource::class.java)
}
