package com.jetbrains.rd.platform.codeWithMe.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Specialized flow that only emits boolean values.
 */
class BooleanFlow(private val source: Flow<Boolean>) : Flow<Boolean> {
  override suspend fun collect(collector: FlowCollector<Boolean>) {
    source.collect(FilteringCollector(collector))
  }
}
