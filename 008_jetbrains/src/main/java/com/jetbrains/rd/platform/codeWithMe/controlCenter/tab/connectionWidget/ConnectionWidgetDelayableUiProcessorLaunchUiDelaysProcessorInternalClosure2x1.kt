/*
 * Blocks the EDT for the given duration, suspends for one second, and repeats until the calling
 * coroutine is cancelled; a null duration does nothing. Blocking sleeps in slices and checks
 * cancellation between them.
 */
package com.jetbrains.rd.platform.codeWithMe.controlCenter.tab.connectionWidget

import com.intellij.openapi.application.EDT
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

// Keeps the calling thread busy for uiDelay, checking the receiver scope for cancellation between sleeps.
private fun CoroutineScope.waitForUi(uiDelay: Duration, threadSleepDelay: Long) {
  val start = System.nanoTime()
  // The check runs before each sleep, so 250 ms with 100 ms slices sleeps three times, about 300
  // ms.
  while (System.nanoTime() < start + uiDelay.inWholeNanoseconds) {
    ensureActive()
    Thread.sleep(threadSleepDelay)
  }
}

internal class ConnectionWidgetDelayableUiProcessorLaunchUiDelaysProcessorInternalClosure2x1 : suspend (Duration?) -> Unit {
  override suspend fun invoke(uiDelay: Duration?) {
    if (uiDelay == null) {
      return
    }
    val uiDelayMillis = uiDelay.toLong(DurationUnit.MILLISECONDS)
    // Slices are capped at 100 ms: 40 ms gives 40 ms slices, and 2 s gives 100 ms.
    val threadSleepDelay = if (uiDelayMillis < 100L) uiDelayMillis else 100L

    while (true) {
      // innerScope's job is a child of the caller's, so cancelling the caller makes ensureActive
      // throw between slices.
      coroutineScope {
        val innerScope = this
        withContext(Dispatchers.EDT) {
          innerScope.waitForUi(uiDelay = uiDelay, threadSleepDelay = threadSleepDelay)
        }
      }
      // This leaves the EDT free between blocks; the loop ends only through cancellation.
      delay(1.seconds)
    }
  }
}
