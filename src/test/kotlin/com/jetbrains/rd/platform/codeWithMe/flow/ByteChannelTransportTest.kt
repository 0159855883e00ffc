package com.jetbrains.rd.platform.codeWithMe.flow

import com.jetbrains.rd.platform.codeWithMe.property.protocol.flow.ChannelException
import com.jetbrains.rd.platform.codeWithMe.property.protocol.flow.ConfigHolder
import com.jetbrains.rd.platform.codeWithMe.property.protocol.flow.DataFrame
import com.jetbrains.rd.platform.codeWithMe.property.protocol.flow.ReconnectRequest
import com.jetbrains.rd.platform.codeWithMe.property.protocol.flow.ReconnectResponse
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import java.net.InetAddress
import java.net.InetSocketAddress
import java.nio.channels.ServerSocketChannel
import java.nio.channels.SocketChannel
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.jupiter.api.Assertions.assertArrayEquals
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ByteChannelTransportTest {
  @Test
  fun `J008-07 frames cross a byte channel with their sizes, read one by one and then through the subscribers`(): Unit = runBlocking {
    val lifetime = LifetimeDefinition()
    ServerSocketChannel.open().use { server ->
      server.bind(InetSocketAddress(InetAddress.getLoopbackAddress(), 0))
      SocketChannel.open(server.localAddress).use { one ->
        server.accept().use { two ->
          try {
            val sender = ByteChannelTransport(lifetime, "one", one)
            val receiver = ByteChannelTransport(lifetime, "two", two)
            receiver.startReaderLoop()
            withTimeout(5000) {
              sender.send2(ReconnectRequest.create(7))
              assertEquals(7, (receiver.receive() as ReconnectRequest).receivedNumber)
              sender.send2(DataFrame(1, 0, byteArrayOf(5)))
              assertThrows<ChannelException> { runBlocking { receiver.receive() } }
            }

            val frames = LinkedBlockingQueue<ConfigHolder>()
            receiver.onFrame(lifetime, { it is DataFrame }) { frames.add(it) }
            delay(200) // the handler subscribes on an IO thread, and the shared flow keeps no frame for a later subscriber
            receiver.start()
            sender.send2(ReconnectResponse(3))
            sender.accept(DataFrame(2, 1, ByteArray(70_000) { it.toByte() }))
            val data = frames.poll(5, TimeUnit.SECONDS) as DataFrame
            assertEquals(2, data.number)
            assertEquals(1, data.confirmedNumber)
            assertArrayEquals(ByteArray(70_000) { it.toByte() }, data.payload)
          }
          finally {
            lifetime.terminate()
          }
        }
      }
    }
  }
}
