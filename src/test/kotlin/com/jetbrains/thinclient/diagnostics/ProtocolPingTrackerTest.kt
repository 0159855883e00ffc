package com.jetbrains.thinclient.diagnostics

import com.jetbrains.rd.framework.FrameworkMarshallers
import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.framework.ISerializers
import com.jetbrains.rd.framework.IdKind
import com.jetbrains.rd.framework.Identities
import com.jetbrains.rd.framework.Protocol
import com.jetbrains.rd.framework.Serializers
import com.jetbrains.rd.framework.SocketWire
import com.jetbrains.rd.framework.base.ISerializersOwner
import com.jetbrains.rd.framework.base.RdExtBase
import com.jetbrains.rd.framework.impl.RdCall
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rd.util.threading.SynchronousScheduler
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import java.net.InetAddress

class ProtocolPingTrackerTest {
  class PingModel : RdExtBase() {
    val ping: RdCall<Unit, Unit> = RdCall(FrameworkMarshallers.Void, FrameworkMarshallers.Void)

    init {
      bindableChildren.add("ping" to ping)
    }

    override val serializersOwner: ISerializersOwner = object : ISerializersOwner {
      override fun registerSerializersCore(serializers: ISerializers) {}
    }
    override val serializationHash: Long get() = 0L
  }

  private fun IProtocol.pingModel() = getOrCreateExtension(PingModel::class) { PingModel() }

  @Test
  fun `J002T-34 a ping reports the round trip of the protocol's ping call`() {
    val lifetime = LifetimeDefinition()
    try {
      val serverWire = SocketWire.Server(lifetime, SynchronousScheduler, null as Int?, "host", false)
      val server = Protocol("host", Serializers(), Identities(IdKind.Server), SynchronousScheduler, serverWire, lifetime)
      server.pingModel().ping.set { _ -> Thread.sleep(200) }
      val clientWire = SocketWire.Client(lifetime, SynchronousScheduler, serverWire.port, "client", InetAddress.getLoopbackAddress())
      val client = Protocol("client", Serializers(), Identities(IdKind.Client), SynchronousScheduler, clientWire, lifetime)

      val tracker = ProtocolPingTracker(lifetime, client.pingModel().ping)
      runBlocking { withTimeout(10_000) { tracker.doPing() } }
      assertTrue(tracker.ping.value >= 200, "ping ${tracker.ping.value} ms")
    }
    finally {
      lifetime.terminate()
    }
  }
}
