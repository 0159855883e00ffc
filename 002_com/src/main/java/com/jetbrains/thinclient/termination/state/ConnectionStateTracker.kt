package com.jetbrains.thinclient.termination.state

import com.jetbrains.rd.platform.codeWithMe.comms.state.ConnectionStateKind
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The guest connection's latest state, for those that react to it. */
object ConnectionStateTracker {
  private val mutableState = MutableStateFlow<ConnectionStateKind>(ConnectionStateKind.NotConnected)
  val state: StateFlow<ConnectionStateKind> = mutableState

  fun update(state: ConnectionStateKind) {
    mutableState.value = state
  }
}
