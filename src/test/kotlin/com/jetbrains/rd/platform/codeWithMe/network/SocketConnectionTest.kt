package com.jetbrains.rd.platform.codeWithMe.network

import com.jetbrains.rd.platform.codeWithMe.property.CancelledValue
import com.jetbrains.rd.platform.codeWithMe.property.ConflictValue
import com.jetbrains.rd.platform.codeWithMe.property.ConnectionStatus
import com.jetbrains.rd.platform.codeWithMe.property.DisconnectedState
import com.jetbrains.rd.platform.codeWithMe.property.Guard
import com.jetbrains.rd.platform.codeWithMe.property.SynchronizedProperty
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import java.net.InetAddress
import java.net.InetSocketAddress
import java.nio.channels.ServerSocketChannel
import java.nio.channels.SocketChannel
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class SocketConnectionTest {
  private fun states(property: SynchronizedProperty, lifetime: LifetimeDefinition) =
    LinkedBlockingQueue<Guard>().also { queue -> property.advise(lifetime) { queue.add(it) } }

  private fun connectTo(address: InetSocketAddress): SocketChannel =
    SocketChannel.open().apply { configureBlocking(false); connect(address) }

  @Test
  fun `J008-05 a socket becomes connected, and disconnected when its lifetime ends`() {
    ServerSocketChannel.open().use { server ->
      server.bind(InetSocketAddress(InetAddress.getLoopbackAddress(), 0))
      val lifetime = LifetimeDefinition()
      val connection = SocketConnection(lifetime, "test", connectTo(server.localAddress as InetSocketAddress))
      val seen = states(connection.connected, lifetime)
      assertEquals(CancelledValue, generateSequence { seen.poll(5, TimeUnit.SECONDS) }.first { it != ConnectionStatus })
      server.accept().close()
      lifetime.terminate()
      assertEquals(DisconnectedState, connection.connected.value)
      assertTrue(!connection.byteChannel.isOpen)
    }
  }

  @Test
  fun `a refused connection fails`() {
    val port = ServerSocketChannel.open().use { it.bind(InetSocketAddress(InetAddress.getLoopbackAddress(), 0)); it.localAddress as InetSocketAddress }
    val lifetime = LifetimeDefinition()
    try {
      val connection = SocketConnection(lifetime, "test", connectTo(port))
      val seen = states(connection.connected, lifetime)
      val failed = generateSequence { seen.poll(5, TimeUnit.SECONDS) }.first { it !is ConnectionStatus }
      assertTrue(failed is ConflictValue, "$failed")
    }
    finally {
      lifetime.terminate()
    }
  }
}
