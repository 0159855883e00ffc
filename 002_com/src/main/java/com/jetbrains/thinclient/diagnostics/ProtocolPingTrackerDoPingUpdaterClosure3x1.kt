package com.jetbrains.thinclient.diagnostics

import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.isAlive
import com.jetbrains.rd.util.reactive.IProperty
import com.jetbrains.thinclient.connection.settings.ConnectionSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * While a ping is outstanding, periodically raises `pingProperty` to the time
 * elapsed so far, so a slow response is visible before it arrives.
 */
internal class ProtocolPingTrackerDoPingUpdaterClosure3x1(
  private val lifetime: Lifetime,
  private val tracker: ProtocolPingTracker,
  private val startNanos: Long,
  private val pingProperty: IProperty<Int>
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    while (lifetime.isAlive && scope.isActive) {
      delay(ConnectionSettings.pingInterval.value)
      val ping = tracker.elapsedMillis(startNanos).toInt()
      if (ping > pingProperty.value) {
        pingProperty.set(ping)
      }
    }
  }
}
