package com.jetbrains.rd.platform.codeWithMe.flow

import kotlinx.coroutines.flow.FlowCollector

class FilteringCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    // Only false values are passed on to the downstream collector
    if (!(value as Boolean))
      collector.emit(value)
  }
}
