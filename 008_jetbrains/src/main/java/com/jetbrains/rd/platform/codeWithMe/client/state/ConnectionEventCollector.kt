package com.jetbrains.rd.platform.codeWithMe.client.state

import com.jetbrains.rd.platform.codeWithMe.comms.state.ConnectionStateKind
import kotlinx.coroutines.flow.FlowCollector

/** Acts on each published state: a final one closes the connection, any other is applied. */
internal class ConnectionEventCollector(private val connectionState: ConnectionStateSource) : FlowCollector<ConnectionStateKind> {
  override suspend fun emit(value: ConnectionStateKind) {
    when (value) {
      is ConnectionStateKind.Closed -> connectionState.close(value.exitCode, value.details)
      is ConnectionStateKind.Faulted -> connectionState.close(value.exitCode, value.details)
      is ConnectionStateKind.Declined -> connectionState.close(value.exitCode, value.details)
      else -> connectionState.applyState(value)
    }
  }
}
