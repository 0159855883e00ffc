// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): maps a collection with each item's transform in its own coroutine.
package com.intellij.platform.util.coroutines

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

suspend fun <X, Y> Collection<X>.mapConcurrent(transform: suspend (X) -> Y): Collection<Y> =
  coroutineScope { map { async { transform(it) } }.awaitAll() }
