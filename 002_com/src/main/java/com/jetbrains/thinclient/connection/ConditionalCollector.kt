package com.jetbrains.thinclient.connection

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards a value downstream only when the value itself is `true`.
 * `false` values are dropped.
 */
class ConditionalCollector<T>(
  private val downstream: FlowCollector<T>,
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    if (value as Boolean) {
      downstream.emit(value)
    }
  }
}
