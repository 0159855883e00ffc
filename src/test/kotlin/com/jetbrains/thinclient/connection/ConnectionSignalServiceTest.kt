package com.jetbrains.thinclient.connection

import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test
import testkit.startApplication

class ConnectionSignalServiceTest {
  @Test
  fun `J002T-28 one termination signal for the application, heard by its subscribers`() {
    val app = startApplication()
    val lifetime = LifetimeDefinition()
    try {
      var heard = 0
      ConnectionSignalService.instance.signal.advise(lifetime) { heard++ }
      assertSame(ConnectionSignalService.instance, ConnectionSignalService.instance)
      ConnectionSignalService.instance.signal.fire(Unit)
      assertEquals(1, heard)
    }
    finally {
      lifetime.terminate()
      app.dispose()
    }
  }
}
