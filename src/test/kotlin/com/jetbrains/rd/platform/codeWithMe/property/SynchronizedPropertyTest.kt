package com.jetbrains.rd.platform.codeWithMe.property

import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import java.io.IOException

class SynchronizedPropertyTest {
  @Test
  fun `J008-10 a connection state goes from initial to connected to disconnected, then may fail`() {
    val property = SynchronizedProperty()
    val seen = ArrayList<Guard>()
    val lifetime = LifetimeDefinition()
    property.advise(lifetime) { seen.add(it) }

    property.set(CancelledValue)
    property.set(DisconnectedState)
    val failure = ConflictValue(IOException("refused"))
    assertTrue(property.trySetValue(failure))
    assertEquals(listOf(ConnectionStatus, CancelledValue, DisconnectedState, failure), seen)
    assertEquals(failure, runBlocking { property.asFlow().first() })
    lifetime.terminate()
  }

  @Test
  fun `checked transitions refuse the initial state and moves out of a failure, and ignore repeats`() {
    val property = SynchronizedProperty()
    property.set(PendingValue("declined"))
    assertThrows<IllegalStateException> { property.set(ConnectionStatus) }
    property.set(ConflictValue(IOException()))
    assertEquals(PendingValue("declined"), property.value)
    assertFalse(property.trySetValue(CancelledValue))

    val failed = SynchronizedProperty().apply { set(ConflictValue(IOException())) }
    assertThrows<IllegalStateException> { failed.set(CancelledValue) }

    property.reset()
    assertEquals(ConnectionStatus, property.value)
    assertTrue(property.trySetValue(CancelledValue))
  }
}
