package com.jetbrains.thinclient.termination

import com.jetbrains.rd.util.reactive.asFlow
import com.jetbrains.thinclient.connection.ClientSignals
import kotlinx.coroutines.flow.first

class ClientSignalTerminationCustomizer: TerminationCustomizer {
  override suspend fun getTerminationActionSuspending(): TerminationAction? {
    return ClientSignals.getSignal().signal.asFlow().first()
  }
}
