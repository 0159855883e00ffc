package com.jetbrains.rdserver.debugger

/** The backend's side of the debugger protocol. */
object BackendDebuggerHost {
  // The obfuscator's flag holder: read only to choose a branch, unset (null) as nothing sets it.
  private var blockingReason: String? = null

  @JvmStatic fun getBlockingReason(): String? = blockingReason
}
