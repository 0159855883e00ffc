package com.jetbrains.rd.platform.codeWithMe.portForwarding.socket

import com.jetbrains.codeWithMe.model.DebugTrafficInfo
import com.jetbrains.codeWithMe.model.PortStrategy
import com.jetbrains.codeWithMe.model.RdConnection
import com.jetbrains.codeWithMe.model.RdForwardedPort
import com.jetbrains.codeWithMe.model.RdSocketAddress
import com.jetbrains.codeWithMe.model.SocketState
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rd.util.reactive.AddRemove
import com.jetbrains.rd.util.reactive.valueOrThrow
import com.jetbrains.rd.util.threading.SingleThreadScheduler
import java.io.IOException
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.jupiter.api.Assertions.assertArrayEquals
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import testkit.startApplication

class ServerSocketWrapperTest {
  private val loopback: String = InetAddress.getLoopbackAddress().hostAddress

  @Test
  fun `J008-12 a forwarded port listens, moves off a busy port, and relays a client's bytes both ways`() {
    val app = startApplication()
    val lifetime = LifetimeDefinition()
    ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { busy ->
      try {
        val port = RdForwardedPort(busy.localPort, PortStrategy.REASSIGN_WHEN_BUSY, RdSocketAddress(loopback, busy.localPort))
        val connections = LinkedBlockingQueue<RdConnection>()
        port.connections.advise(lifetime) { event -> if (event.kind == AddRemove.Add) connections.add(event.value) }
        ServerSocketWrapper(lifetime, port, "forwarded-port").start()
        val state = port.rdPortState.valueOrThrow
        assertEquals(SocketState.LISTENING, state.state)
        assertNotEquals(busy.localPort, state.socketAddress!!.port)

        Socket(loopback, state.socketAddress!!.port).use { client ->
          val connection = connections.poll(5, TimeUnit.SECONDS)!!
          val toDestination = LinkedBlockingQueue<ByteArray>()
          connection.toDestinationSocket.advise(lifetime) { toDestination.add(it.bytes) }
          connection.ready.fire(Unit)
          client.getOutputStream().write(byteArrayOf(1, 2, 3))
          assertArrayEquals(byteArrayOf(1, 2, 3), toDestination.poll(5, TimeUnit.SECONDS))
          connection.toServerSocket.fire(DebugTrafficInfo(0, byteArrayOf(4, 5)))
          assertArrayEquals(byteArrayOf(4, 5), client.getInputStream().readNBytes(2))

          val scheduler = connection.scheduler as SingleThreadScheduler
          connection.destinationSocketInputShutdown.fire(Unit)
          connection.destinationSocketOutputShutdown.fire(Unit)
          assertTrue(scheduler.executor.isShutdown)
        }

        val strict = RdForwardedPort(busy.localPort, PortStrategy.ERROR_WHEN_BUSY, RdSocketAddress(loopback, busy.localPort))
        assertThrows<IOException> { ServerSocketWrapper(lifetime, strict, "strict").start() }
      }
      finally {
        lifetime.terminate()
        app.dispose()
      }
    }
  }
}
