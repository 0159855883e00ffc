/*
 * Applies each emitted ConnectionStateKind to the source, and silently drops values once
 * ConnectionStateBridge.states is set.
 */
package com.jetbrains.rd.platform.codeWithMe.client.state

import com.jetbrains.rd.platform.codeWithMe.comms.state.ConnectionStateKind
import kotlinx.coroutines.flow.FlowCollector

internal class ConnectionStateKindCollector(private val connectionState: ConnectionStateSource) : FlowCollector<ConnectionStateKind> {
  override suspend fun emit(value: ConnectionStateKind) {
    if (ConnectionStateBridge.states != null) return
    connectionState.applyState(value)
  }
}
