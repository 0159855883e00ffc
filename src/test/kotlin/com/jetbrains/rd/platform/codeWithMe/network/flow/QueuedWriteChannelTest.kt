package com.jetbrains.rd.platform.codeWithMe.network.flow

import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import java.net.InetAddress
import java.net.InetSocketAddress
import java.nio.ByteBuffer
import java.nio.channels.ClosedChannelException
import java.nio.channels.ServerSocketChannel
import java.nio.channels.SocketChannel
import kotlin.time.Duration.Companion.milliseconds
import org.junit.jupiter.api.Assertions.assertArrayEquals
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class QueuedWriteChannelTest {
  @Test
  fun `J008-08 writes are queued and flushed together, and refused once the channel's lifetime ends`() {
    ServerSocketChannel.open().use { server ->
      server.bind(InetSocketAddress(InetAddress.getLoopbackAddress(), 0))
      SocketChannel.open(server.localAddress).use { out ->
        server.accept().use { peer ->
          val lifetime = LifetimeDefinition()
          val channel = QueuedWriteChannel(lifetime, "test", out, 10.milliseconds)
          assertEquals(2, channel.write(ByteBuffer.wrap(byteArrayOf(1, 2))))
          assertEquals(3, channel.write(ByteBuffer.wrap(byteArrayOf(3, 4, 5))))
          assertEquals(0, channel.write(ByteBuffer.allocate(0)))
          val received = ByteBuffer.allocate(5)
          while (received.hasRemaining()) peer.read(received)
          assertArrayEquals(byteArrayOf(1, 2, 3, 4, 5), received.array())

          lifetime.terminate()
          assertThrows<ClosedChannelException> { channel.write(ByteBuffer.wrap(byteArrayOf(6))) }
          channel.close()
          assertFalse(channel.isOpen)
        }
      }
    }
  }
}
