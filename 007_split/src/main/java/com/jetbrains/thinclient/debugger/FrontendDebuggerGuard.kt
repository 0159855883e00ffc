package com.jetbrains.thinclient.debugger

/** Whether the client's debugger is turned off (then breakpoints are not synced with the backend). */
class FrontendDebuggerGuard private constructor(@Volatile var disabled: Boolean) {
  fun isDisabled(): Boolean = disabled

  companion object {
    val current: FrontendDebuggerGuard = FrontendDebuggerGuard(false)
  }
}
