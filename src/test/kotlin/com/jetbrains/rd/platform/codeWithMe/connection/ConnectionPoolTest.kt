package com.jetbrains.rd.platform.codeWithMe.connection

import com.jetbrains.rd.platform.codeWithMe.connection.transport.errors.ConnectionException
import com.jetbrains.rd.platform.codeWithMe.network.LookupKeys
import com.jetbrains.rd.platform.codeWithMe.property.SynchronizedProperty
import com.jetbrains.rd.platform.codeWithMe.settings.connection.ConnectionTimeouts
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rd.util.lifetime.isAlive
import java.nio.ByteBuffer
import java.nio.channels.ByteChannel
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlin.time.Duration.Companion.milliseconds
import org.junit.jupiter.api.Assertions.assertArrayEquals
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ConnectionPoolTest {
  private class Transport(override val name: String, private val ready: Boolean?, private val settings: ByteArray) : SessionConfig {
    val sent = java.util.concurrent.CopyOnWriteArrayList<ByteBuffer>()
    override val transport: com.jetbrains.rd.platform.codeWithMe.property.network.FrameTransport get() = error("not used")
    override suspend fun awaitConnection(): Any = if (ready == null) awaitCancellation() else TransportFailure(ready)
    override fun protocolSettings(): ByteArray = settings
    override fun configSink() = SessionConfig.ConfigSink { sent.add(it) }
  }

  private class Creator(private val transport: Transport, private val after: Long, private val onAwait: () -> Unit = {}) : TransportCreator {
    val given = java.util.concurrent.CopyOnWriteArrayList<Lifetime>()
    override val name: String get() = transport.name
    override val transportType = LookupKeys(transport.name)
    override val connected = SynchronizedProperty()
    override val byteChannel: ByteChannel get() = error("not used")
    override suspend fun awaitConnection(transportLifetime: Lifetime): SessionConfig {
      given.add(transportLifetime)
      onAwait()
      delay(after)
      return transport
    }
  }

  @Test
  fun `J008-03 a connection opens through the first transport that gets ready, which gets the encoded settings`(): Unit = runBlocking {
    val lifetime = LifetimeDefinition()
    try {
      val pool = ConnectionPool(lifetime)
      assertThrows<ConnectionException> { runBlocking { pool.initialize(lifetime) } }

      val notReady = Transport("tcp", false, byteArrayOf(1))
      val ready = Transport("quic", true, byteArrayOf(7, 8, 9))
      val slower = Transport("ws", true, byteArrayOf(2))
      pool.addCreators(listOf(Creator(notReady, 0), Creator(ready, 20), Creator(slower, 300), Creator(Transport("hung", null, byteArrayOf()), 0)))
      assertEquals(ready, pool.initialize(lifetime))
      withTimeout(5000) { while (ready.sent.isEmpty()) delay(5) }
      val frame = ready.sent.single()
      assertEquals(3, frame.int)
      assertArrayEquals(byteArrayOf(7, 8, 9), ByteArray(3).also { frame.get(it) })
      assertEquals(0, notReady.sent.size)
    }
    finally {
      lifetime.terminate()
    }
  }

  @Test
  fun `J008-03 a request's transport lifetimes end with the request or its timeout, and a creator registered meanwhile is not awaited`(): Unit = runBlocking {
    val lifetime = LifetimeDefinition()
    val connectTimeout = ConnectionTimeouts.connectTimeout.value
    try {
      val quic = Creator(Transport("quic", true, byteArrayOf(1)), 0)
      val pool = ConnectionPool(lifetime).apply { addCreators(listOf(quic)) }
      val request = lifetime.createNested()
      pool.initialize(request)
      request.terminate()
      assertFalse(quic.given.single().isAlive)

      val hung = Creator(Transport("hung", null, byteArrayOf()), 0)
      val hungPool = ConnectionPool(lifetime).apply { addCreators(listOf(hung)) }
      ConnectionTimeouts.connectTimeout.value = 200.milliseconds
      assertThrows<IllegalStateException> { runBlocking { hungPool.initialize(lifetime) } }
      assertFalse(hung.given.single().isAlive)

      val growing = ConnectionPool(lifetime)
      growing.addCreators(listOf(Creator(Transport("tcp", false, byteArrayOf()), 0) {
        growing.addCreators(listOf(Creator(Transport("late", false, byteArrayOf()), 0)))
      }))
      assertThrows<ConnectionException> { runBlocking { withTimeout(5000) { growing.initialize(lifetime) } } }
    }
    finally {
      ConnectionTimeouts.connectTimeout.value = connectTimeout
      lifetime.terminate()
    }
  }
}
