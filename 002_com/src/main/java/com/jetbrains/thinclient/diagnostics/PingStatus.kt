package com.jetbrains.thinclient.diagnostics

/** The health of the thin client's ping to its host. */
class PingStatus private constructor() {
  companion object {
    sealed class Status {
      object Normal : Status()
      object Warning : Status()
      object Danger : Status()
    }
  }
}
