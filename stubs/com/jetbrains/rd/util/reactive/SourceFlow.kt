// Stand-in for the rd framework's newer member that rd-core 2023.2.0 lacks: a source seen as a coroutine flow.
package com.jetbrains.rd.util.reactive

import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** The values this source fires while the flow is collected. */
fun <T> ISource<T>.asFlow(): Flow<T> = callbackFlow {
  val definition = LifetimeDefinition()
  advise(definition.lifetime) { trySend(it) }
  awaitClose { definition.terminate() }
}
