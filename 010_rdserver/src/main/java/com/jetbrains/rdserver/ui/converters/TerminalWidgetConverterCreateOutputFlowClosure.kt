/*
 * Collects terminal outputs from a shared flow and fires each on the widget model's output signal,
 * holding delivery back until a shared deferred completes.
 */
package com.jetbrains.rdserver.ui.converters

import com.jetbrains.codeWithMe.model.BeTerminalWidget
import com.jetbrains.codeWithMe.model.BeTerminalWidgetOutput

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

internal class TerminalWidgetConverterCreateOutputFlowClosure(
  private val outputFlow: MutableSharedFlow<BeTerminalWidgetOutput>,
  private val deferred: CompletableDeferred<Unit>,
  private val widgetModel: BeTerminalWidget
) : suspend (CoroutineScope) -> Unit {

  /**
   * Suspends until cancelled, since collecting a shared flow never finishes on its own.
   */
  override suspend fun invoke(scope: CoroutineScope) {
    // Each output is forwarded to the widget model only once the deferred has completed.
    outputFlow.collect { output ->
      deferred.await()
      // Once the deferred is complete, await returns at once, so later outputs fire in arrival
      // order.
      widgetModel.output.fire(output)
    }
  }
}
