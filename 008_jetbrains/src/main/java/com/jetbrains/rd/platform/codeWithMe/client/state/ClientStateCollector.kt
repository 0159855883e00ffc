/*
 * Translates each Guard status from a flow into a ConnectionStateKind and publishes it through the
 * given ConnectionStateSource. ConnectionStateBridge.collectConnectionState creates one of these
 * for each collection, so emit runs once per status, in flow order.
 */
package com.jetbrains.rd.platform.codeWithMe.client.state

import com.jetbrains.rd.platform.codeWithMe.comms.state.ConnectionStateKind
import com.jetbrains.rd.platform.codeWithMe.property.CancelledValue
import com.jetbrains.rd.platform.codeWithMe.property.Guard
import com.jetbrains.rd.platform.codeWithMe.property.ConflictValue
import com.jetbrains.rd.platform.codeWithMe.property.ConnectionStatus
import com.jetbrains.rd.platform.codeWithMe.property.DisconnectedState
import com.jetbrains.rd.platform.codeWithMe.property.PendingValue
import kotlinx.coroutines.flow.FlowCollector

internal class ClientStateCollector(private val connectionState: ConnectionStateSource) : FlowCollector<Guard> {
  override suspend fun emit(value: Guard) {
    if (ConnectionStateBridge.states != null) {
      // With the states array set, only the declined branch is tried, keyed on the first type check
      if (value is ConnectionStatus) {
        connectionState.publishState(ConnectionStateKind.Declined((value as PendingValue).tag))
        return
      }
      throw NoWhenBranchMatchedException()
    }
    // This when is the return expression, so it must be exhaustive over Guard, and the first
    // matching type wins. For example, a ConflictValue publishes Faulted carrying that value's
    // tag, and a PendingValue publishes Declined with its tag.
    return when (value) {
      is ConnectionStatus -> {
        connectionState.publishState(ConnectionStateKind.NotConnected)
      }
      is CancelledValue -> {
        connectionState.publishState(ConnectionStateKind.Connected)
      }
      is DisconnectedState -> {
        connectionState.publishState(ConnectionStateKind.Closed)
      }
      is ConflictValue -> {
        connectionState.publishState(ConnectionStateKind.Faulted(value.tag))
      }
      is PendingValue -> {
        connectionState.publishState(ConnectionStateKind.Declined(value.tag))
      }
    }
  }
}
