package com.jetbrains.rd.platform.codeWithMe.property.client.wire

import com.intellij.codeWithMe.ClientId
import com.jetbrains.rd.platform.codeWithMe.connection.SessionConfig
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import java.time.Duration
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import testkit.REFLECTION_TABLE
import testkit.assertStopsAt
import testkit.startApplication

class ClientWireManagerTest {
  private fun entry(id: ClientId, bytes: Long, lifetime: Lifetime): WireEntry {
    val info = object : WireEntry.Info {
      override val clientId = id
      override val name = id.value
      override val presentableName = id.value
      override val sessionConfig: SessionConfig? = null
      override val byteSize = bytes
    }
    val protocol = object : WireEntry.Protocol {
      override val lifetime = lifetime
    }
    return WireEntry(WireEntry.Wire(info, protocol), timestamp = 1L)
  }

  @Test
  fun `J008-13 client wires are kept while connected, and one over the memory limit is dropped`() {
    val app = startApplication()
    val lifetime = LifetimeDefinition()
    try {
      val manager = ClientWireManager(lifetime, autoConnect = true, autoRetry = false, interval = Duration.ofMillis(10), timestamp = 1000)
      val small = ClientId("small")
      val large = ClientId("large")
      val leaving = ClientId("leaving")
      val connection = LifetimeDefinition()
      manager.putEntry(small, entry(small, 10, lifetime))
      manager.putEntry(large, entry(large, 5000, lifetime))
      manager.putEntry(leaving, entry(leaving, 10, connection))
      assertThrows<IllegalStateException> { manager.putEntry(small, entry(small, 10, lifetime)) }
      connection.terminate()
      assertFalse(manager.containsEntry(leaving))

      val deadline = System.currentTimeMillis() + 5000
      while (manager.containsEntry(large) && System.currentTimeMillis() < deadline) Thread.sleep(10)
      assertFalse(manager.containsEntry(large))
      assertTrue(manager.containsEntry(small))
      assertNull(manager.getSession(small))

      manager.unregister(small)
      assertNull(manager.getEntry(small).timestamp)
      manager.removeIfPresent(small)
      assertEquals(0, manager.size())

      val old = LifetimeDefinition()
      manager.putEntry(leaving, entry(leaving, 10, old))
      manager.removeIfPresent(leaving)
      manager.putEntry(leaving, entry(leaving, 10, lifetime))
      old.terminate()
      assertTrue(manager.containsEntry(leaving))
    }
    finally {
      lifetime.terminate()
      app.dispose()
    }
  }

  @Test
  fun `a failing periodic run still waits its delay before the next`(): Unit = runBlocking {
    val lifetime = LifetimeDefinition()
    try {
      val manager = ClientWireManager(lifetime, autoConnect = false)
      var runs = 0
      val job = launch {
        manager.runPeriodically(lifetime, Duration.ofHours(1), "failing") {
          if (++runs == 2) lifetime.terminate()
          error("failed")
        }
      }
      yield()
      assertEquals(1, runs)
      job.cancel()
    }
    finally {
      lifetime.terminate()
    }
  }

  @Test
  fun `expiry needs a timeout, and then reads the clock through the member table, which is empty`() {
    val lifetime = LifetimeDefinition()
    try {
      assertThrows<IllegalStateException> { ClientWireManager(lifetime, autoConnect = false, autoRetry = true) }
      val manager = ClientWireManager(lifetime, autoConnect = false, timeout = Duration.ofSeconds(1))
      val id = ClientId("guest")
      manager.putEntry(id, entry(id, 10, lifetime))
      assertStopsAt(REFLECTION_TABLE) { manager.expireEntries() }
      assertStopsAt(REFLECTION_TABLE) { manager.touchEntry(id) }
    }
    finally {
      lifetime.terminate()
    }
  }
}
