package com.jetbrains.thinclient.diagnostics

import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.thinclient.connection.settings.ConnectionSettings
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import testkit.startApplication
import kotlin.time.Duration.Companion.milliseconds

class NetworkLatencyTrackerTest {
  @Test
  fun `J002T-33 a reported latency goes stale unless a newer one comes`() {
    val app = startApplication()
    val connection = LifetimeDefinition()
    try {
      ConnectionSettings.instance.staleLatencyTimeout.value = 100.milliseconds
      val tracker = NetworkLatencyTracker(connection)
      assertEquals(ThinClientNetworkLatency.NotInitialized, tracker.networkLatency.value)
      tracker.reportNetworkLatency(-1)
      assertEquals(ThinClientNetworkLatency.NoConnectionToHost, tracker.networkLatency.value)
      tracker.reportNetworkLatency(20)
      tracker.reportNetworkLatency(30)
      assertEquals(ThinClientNetworkLatency.Connected(30), tracker.networkLatency.value)
      val deadline = System.currentTimeMillis() + 5000
      while (tracker.networkLatency.value is ThinClientNetworkLatency.Connected && System.currentTimeMillis() < deadline) Thread.sleep(10)
      assertEquals(ThinClientNetworkLatency.NoValueFromGateway(30), tracker.networkLatency.value)
    }
    finally {
      connection.terminate()
      app.dispose()
    }
  }
}
