package com.jetbrains.rd.platform.codeWithMe.network.flow

/** Obfuscator flag holder of the write queue: nothing sets it, so it keeps its unset default. */
object DebugFlags {
  private var flags: Any? = null

  @JvmStatic fun isDebugEnabled(): Any? = flags
}
