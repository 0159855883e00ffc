package com.jetbrains.rd.platform.codeWithMe.connection

import com.jetbrains.rd.platform.codeWithMe.connection.transport.errors.ConnectionException
import com.jetbrains.rd.platform.codeWithMe.network.LookupKeys
import com.jetbrains.rd.platform.codeWithMe.property.SynchronizedProperty
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import java.nio.ByteBuffer
import java.nio.channels.ByteChannel
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.jupiter.api.Assertions.assertArrayEquals
import org.junit.jupiter.api.Assertions.assertEquals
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

  private class Creator(private val transport: Transport, private val after: Long) : TransportCreator {
    override val name: String get() = transport.name
    override val transportType = LookupKeys(transport.name)
    override val connected = SynchronizedProperty()
    override val byteChannel: ByteChannel get() = error("not used")
    override suspend fun awaitConnection(transportLifetime: Lifetime): SessionConfig {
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
}
