package com.jetbrains.thinclient.connection

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

/** Cancels the coroutine that waits on a [CancellationFlow] once the connection is cancelled. */
internal class CancellationCollector private constructor() : FlowCollector<Boolean> {
  override suspend fun emit(value: Boolean) {
    throw CancellationException()
  }

  companion object {
    val instance = CancellationCollector()
  }
}
