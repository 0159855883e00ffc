// Stand-in for a member that the served rd-core (2023.2.0) lacks: the logger rd reports its errors to.
package com.jetbrains.rd.util

object RdDefaultErrorLoggerHolder {
  @JvmStatic val defaultErrorLogger: Logger = getLogger<RdDefaultErrorLoggerHolder>()
}
