package com.jetbrains.rd.platform.codeWithMe.property

import com.jetbrains.rd.platform.codeWithMe.connection.SessionConfig
import com.jetbrains.rd.platform.codeWithMe.property.network.FrameTransport
import com.jetbrains.rd.platform.codeWithMe.property.protocol.flow.ConfigHolder
import com.jetbrains.rd.platform.codeWithMe.property.protocol.flow.ConnectionInfo
import com.jetbrains.rd.platform.codeWithMe.property.protocol.flow.DataFrame
import com.jetbrains.rd.platform.codeWithMe.property.protocol.flow.ReconnectRequest
import com.jetbrains.rd.platform.codeWithMe.property.protocol.flow.ReconnectResponse
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class FrameRouterTest {
  private class Transport(override val name: String) : SessionConfig, FrameTransport {
    val sent = CopyOnWriteArrayList<ConfigHolder>()
    val incoming = Channel<ConnectionInfo>(Channel.UNLIMITED)
    override val transport: FrameTransport get() = this
    override fun isConnected() = true
    override fun send(frame: ConfigHolder) { sent.add(frame) }
    override suspend fun receive(): ConnectionInfo = incoming.receive()
    override suspend fun awaitConnection(): Any = error("not used")
    override fun protocolSettings() = ByteArray(0)
    override fun configSink() = SessionConfig.ConfigSink {}
  }

  private suspend fun awaitSent(transport: Transport, count: Int) {
    withTimeout(5000) { while (transport.sent.size < count) delay(5) }
  }

  @Test
  fun `J008-09 data frames are kept until confirmed, and the unconfirmed ones are sent again after a reconnect`(): Unit = runBlocking {
    val lifetime = LifetimeDefinition()
    try {
      val router = FrameRouter(lifetime, "test", secondary = false)
      val first = Transport("first")
      router.setLastTransport(first)
      router.sendBytes(byteArrayOf(1))
      router.sendBytes(byteArrayOf(2, 2))
      awaitSent(first, 2)
      assertEquals(listOf(1, 2), first.sent.map { (it as DataFrame).number })
      assertEquals(3, router.getPendingBytes())

      assertTrue(router.processIncomingFrame(DataFrame(1, 1, byteArrayOf(9))))
      assertFalse(router.processIncomingFrame(DataFrame(1, 1, byteArrayOf(9))))
      assertEquals(2, router.getPendingBytes())

      val second = Transport("second")
      router.setLastTransport(second)
      second.incoming.send(ReconnectResponse(1))
      router.reconnect(second)
      assertEquals(1, (second.sent[0] as ReconnectRequest).receivedNumber)
      assertEquals(2, (second.sent[1] as DataFrame).number)
      assertEquals(2, second.sent.size)

      router.sendBytes(byteArrayOf(3))
      awaitSent(second, 3)
      assertEquals(1, (second.sent[2] as DataFrame).confirmedNumber)
    }
    finally {
      lifetime.terminate()
    }
  }
}
