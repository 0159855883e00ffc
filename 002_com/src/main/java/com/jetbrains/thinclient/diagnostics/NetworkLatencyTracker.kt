/*
 * Keeps the latest network latency as an observable property and marks a good reading stale once a
 * configured timeout passes without a newer report. Each report opens a new lifetime from a
 * sequence bound to the connection, which ends the timer left by the report before it.
 */
package com.jetbrains.thinclient.diagnostics

import com.intellij.openapi.rd.util.launchBackground
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.SequentialLifetimes
import com.jetbrains.rd.util.reactive.IPropertyView
import com.jetbrains.rd.util.reactive.Property
import com.jetbrains.thinclient.connection.settings.ConnectionSettings
import kotlinx.coroutines.delay
import kotlin.time.Duration

class NetworkLatencyTracker(connectionLifetime: Lifetime) {
  private val staleStatusCheckLifetimes = SequentialLifetimes(connectionLifetime)
  private val _networkLatency = Property<ThinClientNetworkLatency>(ThinClientNetworkLatency.NotInitialized)
  val networkLatency: IPropertyView<ThinClientNetworkLatency> = _networkLatency

  fun reportNetworkLatency(latency: Int) {
    // This runs before the negative check, so a no-connection report also cancels the pending
    // stale timer.
    val definition = staleStatusCheckLifetimes.next()

    // A negative latency such as -1 means the host is unreachable, and no stale timer is started.
    if (latency < 0) {
      _networkLatency.value = ThinClientNetworkLatency.NoConnectionToHost
      return
    }

    _networkLatency.value = ThinClientNetworkLatency.Connected(latency)

    // Marks the value as stale unless a newer report terminates this lifetime first
    definition.launchBackground {
      // The timeout is read only when the timer starts, so a setting change applies from the next
      // report.
      val ttl: Duration = ConnectionSettings.instance.staleLatencyTimeout().get()
      delay(ttl)
      _networkLatency.value = ThinClientNetworkLatency.NoValueFromGateway(latency)
    }
  }
}
