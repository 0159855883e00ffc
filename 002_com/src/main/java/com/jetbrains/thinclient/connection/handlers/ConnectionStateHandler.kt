package com.jetbrains.thinclient.connection.handlers

import com.intellij.openapi.application.ApplicationManager
import com.jetbrains.rd.platform.codeWithMe.comms.state.ConnectionStateKind
import com.jetbrains.thinclient.connection.ConnectionCode
import kotlinx.coroutines.CoroutineScope

/** Reacts to the states of the guest's connection: what to show, and when the thin client exits. */
abstract class ConnectionStateHandler(protected val scope: CoroutineScope) {
  abstract suspend fun onConnectionState(state: ConnectionStateKind)

  abstract suspend fun onTerminated(exitCode: Int, message: String?)

  suspend fun handleConnectionState(state: ConnectionStateKind) = onConnectionState(state)

  fun connectionCode(exitCode: Int): ConnectionCode = ConnectionCode.fromExitCode(exitCode)

  /** Ends the thin client; [exitCode] says how its connection ended. */
  fun exitApplication(exitCode: Int) {
    ApplicationManager.getApplication().exit(true, true, false)
  }
}
