/*
 * Reports the current frame codec configuration to a traffic session, then waits the given delay,
 * repeating until the scope is cancelled.
 */
package com.jetbrains.rd.platform.codeWithMe.network

import com.jetbrains.rd.platform.codeWithMe.network.flow.config.FrameCodec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.time.Duration

internal class ReportLoop(
  private val session: TrafficSession,
  private val delayMillis: Duration,
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    while (scope.isActive) {
      // The configuration is read again on each pass, so any change shows up in the next report.
      session.report(FrameCodec.configHolder.current())
      delay(delayMillis)
    }
  }
}
