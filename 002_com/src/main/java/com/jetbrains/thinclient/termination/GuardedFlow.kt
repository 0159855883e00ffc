package com.jetbrains.thinclient.termination

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps an upstream flow so that each of its emissions is turned into a [PassiveHandler].
 */
class GuardedFlow(private val upstream: Flow<Unit>) : Flow<PassiveHandler> {

  override suspend fun collect(collector: FlowCollector<PassiveHandler>) {
    if (!PassiveHandler.passive) {
      upstream.collect(collector = GuardedFlowCollector(collector))
    }
  }
}
