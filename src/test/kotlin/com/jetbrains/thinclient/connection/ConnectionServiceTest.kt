package com.jetbrains.thinclient.connection

import com.jetbrains.rd.util.lifetime.isAlive
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import testkit.startApplication

class ConnectionServiceTest {
  @Test
  fun `J002T-26 the application's pinned connection config lives as long as the service`() {
    val app = startApplication()
    try {
      val service = ConnectionService.getInstance()
      assertSame(service.pins, ConnectionService.getInstance().pins)
      assertTrue(service.pins.lifetime.isAlive)
      service.dispose()
      assertFalse(service.pins.lifetime.isAlive)
    }
    finally {
      app.dispose()
    }
  }
}
