package com.jetbrains.rdserver.actions.connection

import com.intellij.openapi.actionSystem.ActionManager
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.actionSystem.DataContext
import com.intellij.openapi.actionSystem.DataKey
import com.intellij.openapi.client.ClientAppSessionImpl
import com.intellij.openapi.client.ClientKind
import com.intellij.openapi.client.ClientSessionsManager
import com.intellij.openapi.components.service
import com.jetbrains.rd.framework.IdKind
import com.jetbrains.rd.framework.Identities
import com.jetbrains.rd.framework.Protocol
import com.jetbrains.rd.framework.Serializers
import com.jetbrains.rd.framework.SocketWire
import com.jetbrains.rd.platform.codeWithMe.transport.core.TransportHandle
import com.jetbrains.rd.platform.codeWithMe.transport.core.provider.TransportClientHandle
import com.jetbrains.rd.platform.codeWithMe.transport.core.provider.TransportProvider
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rd.util.threading.SynchronousScheduler
import com.jetbrains.rdserver.core.protocol
import com.jetbrains.rdserver.idle.GuestSessions
import com.jetbrains.rdserver.idle.TransportChannel
import com.jetbrains.rdserver.idle.TransportConnection
import com.jetbrains.rdserver.idle.TransportWire
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import testkit.startApplication

class DropConnectionInternalActionTest {
  @Test
  fun `J010-02 in internal mode the registered action shows for a connected guest and terminates its transports`() {
    val app = startApplication()
    val lifetime = LifetimeDefinition()
    System.setProperty("idea.is.internal", "true")
    try {
      val serverWire = SocketWire.Server(lifetime, SynchronousScheduler, null as Int?, "J010-02-server", false)
      SocketWire.Client(lifetime, SynchronousScheduler, serverWire.port, "J010-02-client")
      val guest = ClientAppSessionImpl(app, ClientKind.GUEST)
      guest.protocol = Protocol("J010-02", Serializers(), Identities(IdKind.Server), SynchronousScheduler, serverWire, lifetime)
      app.service<ClientSessionsManager>().addSession(guest)
      var terminated = 0
      val provider = object : TransportProvider {
        override fun handle(): TransportHandle = error("not opened here")
        override val clientHandle = object : TransportClientHandle { override fun terminate() { terminated++ } }
      }
      GuestSessions.asGuestSession(guest).transportConnectionProvider.connections += TransportConnection(TransportChannel(TransportWire(provider)))
      val deadline = System.currentTimeMillis() + 10_000
      while (!serverWire.connected.value && System.currentTimeMillis() < deadline) Thread.sleep(20)

      val action = ActionManager.getInstance().getAction("DropConnectionInternalAction")!!
      val event = AnActionEvent(object : DataContext { override fun <T> getData(key: DataKey<T>): T? = null }, action.templatePresentation.clone())
      action.update(event)
      assertTrue(event.presentation.isVisible)
      action.actionPerformed(event)
      assertEquals(1, terminated)
    }
    finally {
      System.clearProperty("idea.is.internal")
      lifetime.terminate()
      app.dispose()
    }
  }
}
