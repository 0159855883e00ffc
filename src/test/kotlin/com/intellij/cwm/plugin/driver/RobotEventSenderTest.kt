package com.intellij.cwm.plugin.driver

import com.intellij.openapi.client.ClientAppSessionImpl
import com.intellij.openapi.client.ClientKind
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
import com.jetbrains.rd.ide.model.LxRobotEvent
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rd.util.threading.SynchronousScheduler
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import testkit.startApplication
import java.net.InetAddress
import java.util.concurrent.CopyOnWriteArrayList

class RobotEventSenderTest {
  /** Carries a UI-robot model's event call over a protocol, as the IDE's generated model would. */
  class RobotCallCarrier(val call: RdCall<LxRobotEvent, Unit>) : RdExtBase() {
    init {
      bindableChildren.add("robotEvent" to call)
    }

    override val serializersOwner: ISerializersOwner = object : ISerializersOwner {
      override fun registerSerializersCore(serializers: ISerializers) {}
    }
    override val serializationHash: Long get() = 0L
  }

  private fun serializers() = Serializers().apply { register(FrameworkMarshallers.create({ LxRobotEvent() }, { _, _ -> })) }

  private fun IProtocol.carry(call: RdCall<LxRobotEvent, Unit>) = getOrCreateExtension(RobotCallCarrier::class) { RobotCallCarrier(call) }

  @Test
  fun `J006-01 with the control flags unset the event does not reach the client`() {
    val app = startApplication()
    val lifetime = LifetimeDefinition()
    try {
      val host = ClientAppSessionImpl(app, ClientKind.GUEST).getService(RobotHostServiceImpl::class.java)
      // the host's robot call is bound, its client end records each event it gets
      val serverWire = SocketWire.Server(lifetime, SynchronousScheduler, null as Int?, "J006-01-host", false)
      val clientWire = SocketWire.Client(lifetime, SynchronousScheduler, serverWire.port, "J006-01-client", InetAddress.getLoopbackAddress())
      val hostProtocol = Protocol("J006-01-host", serializers(), Identities(IdKind.Server), SynchronousScheduler, serverWire, lifetime)
      val clientProtocol = Protocol("J006-01-client", serializers(), Identities(IdKind.Client), SynchronousScheduler, clientWire, lifetime)
      @Suppress("UNCHECKED_CAST")
      hostProtocol.carry(host.luxRobotModel.robotEvent as RdCall<LxRobotEvent, Unit>)
      val received = CopyOnWriteArrayList<LxRobotEvent>()
      clientProtocol.carry(RdCall()).call.set { event -> received += event }

      runBlocking {
        withTimeout(10_000) {
          RobotEventSender(host, LxRobotEvent()).sendEvent()
          // a direct call on the same channel comes after anything the sender sent, and its answer after its arrival
          host.luxRobotModel.robotEvent.startSuspending(LxRobotEvent())
        }
      }
      assertEquals(1, received.size) // the direct call's event alone: the sender sent nothing
    }
    finally {
      lifetime.terminate()
      app.dispose()
    }
  }
}
