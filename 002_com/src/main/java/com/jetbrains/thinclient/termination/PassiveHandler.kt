/*
 * Defines the termination action made for connection signals and the process-wide passive flag
 * that GuardedFlow and GuardedFlowCollector check before emitting. After termination, a handler
 * sets the connection state to Terminated with the client-disconnected message, but only while
 * passive is false.
 */
package com.jetbrains.thinclient.termination

import com.jetbrains.rd.platform.codeWithMe.comms.state.ConnectionStateKind
import com.jetbrains.thinclient.PlatformFrontendSplitBundle
import com.jetbrains.thinclient.connection.DisconnectReason
import com.jetbrains.thinclient.termination.state.ConnectionStateTracker

/**
 * Termination action that moves the connection into the terminated state with a client-disconnect reason.
 */
class PassiveHandler internal constructor() : TerminationAction {

  override suspend fun runAfterTermination() {
    // The flag is read again here, so a handler created earlier does nothing if passive was set
    // since.
    if (isNotPassive) {
      ConnectionStateTracker.update(
        ConnectionStateKind.Terminated(DisconnectReason.CLIENT_DISCONNECTED.message())
      )
    }
  }

  override val message: String
    get() = PlatformFrontendSplitBundle.message(messageKey)

  companion object {
    private val messageKey: String = ""
    var passive = false
    val isNotPassive: Boolean get() = !passive

    init {
      if (passive) {
        passive = true
      }
    }
  }
}
