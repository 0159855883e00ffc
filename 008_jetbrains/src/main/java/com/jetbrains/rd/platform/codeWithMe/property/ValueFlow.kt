package com.jetbrains.rd.platform.codeWithMe.property

import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The values of a [SynchronizedProperty]: its current one, then each change, for as long as it is collected. */
class ValueFlow(private val property: SynchronizedProperty) : Flow<Guard> {
  override suspend fun collect(collector: FlowCollector<Guard>) {
    val lifetime = LifetimeDefinition()
    val values = Channel<Guard>(Channel.UNLIMITED)
    try {
      property.advise(lifetime) { values.trySend(it) }
      for (value in values) collector.emit(value)
    } finally {
      lifetime.terminate()
    }
  }
}
