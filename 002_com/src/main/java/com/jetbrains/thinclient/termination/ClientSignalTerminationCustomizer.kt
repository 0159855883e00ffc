/*
 * Supplies a termination action by suspending until the connection signal first emits through
 * GuardedFlow.
 */
package com.jetbrains.thinclient.termination

import com.jetbrains.rd.util.reactive.asFlow
import com.jetbrains.thinclient.connection.ConnectionSignalService
import kotlinx.coroutines.flow.first

class ClientSignalTerminationCustomizer: TerminationCustomizer {
  override suspend fun getTerminationActionSuspending(): TerminationAction? {
    // first() returns the first PassiveHandler; it throws NoSuchElementException if GuardedFlow
    // completes without emitting.
    return GuardedFlow(ConnectionSignalService.instance.signal.asFlow()).first()
  }
}
