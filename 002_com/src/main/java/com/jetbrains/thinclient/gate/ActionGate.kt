package com.jetbrains.thinclient.gate

/** Whether the thin client offers Code With Me's own UI. */
class ActionGate {
  fun isEnabled(): Boolean = true

  companion object {
    @JvmStatic val instance: ActionGate = ActionGate()
  }
}
