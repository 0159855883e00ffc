// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the IDE's tracing spans. The stand-in traces
// nothing: it runs the block in the given context.
package com.intellij.platform.diagnostic.telemetry.impl

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

suspend fun <T> span(name: String, context: CoroutineContext = EmptyCoroutineContext, action: suspend CoroutineScope.() -> T): T =
  withContext(context, action)
