package com.jetbrains.rd.platform.codeWithMe.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A flow that hands on what its source emits. */
class DerivedFlow<T>(private val source: Flow<T>) : Flow<T> {
  override suspend fun collect(collector: FlowCollector<T>) = source.collect(collector)
}
