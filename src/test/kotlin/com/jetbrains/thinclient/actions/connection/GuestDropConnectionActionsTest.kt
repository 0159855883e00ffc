package com.jetbrains.thinclient.actions.connection

import com.intellij.openapi.actionSystem.ActionManager
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.actionSystem.DataContext
import com.intellij.openapi.actionSystem.DataKey
import com.intellij.openapi.client.currentSession
import com.jetbrains.rd.framework.IdKind
import com.jetbrains.rd.framework.Identities
import com.jetbrains.rd.framework.Protocol
import com.jetbrains.rd.framework.Serializers
import com.jetbrains.rd.framework.SocketWire
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rd.util.threading.SynchronousScheduler
import com.jetbrains.rdclient.client.protocol
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import testkit.startApplication

class GuestDropConnectionActionsTest {
  private fun waitFor(condition: () -> Boolean): Boolean {
    val deadline = System.currentTimeMillis() + 10_000
    while (!condition() && System.currentTimeMillis() < deadline) Thread.sleep(10)
    return condition()
  }

  @Test
  fun `J002T-17 the registered action drops the guest's wire transport and the wire reconnects`() {
    val app = startApplication()
    val lifetime = LifetimeDefinition()
    System.setProperty("idea.is.internal", "true")
    try {
      val serverWire = SocketWire.Server(lifetime, SynchronousScheduler, null as Int?, "J002T-17-server", false)
      val clientWire = SocketWire.Client(lifetime, SynchronousScheduler, serverWire.port, "J002T-17-client")
      app.currentSession.protocol = Protocol("J002T-17", Serializers(), Identities(IdKind.Client), SynchronousScheduler, clientWire, lifetime)
      assertTrue(waitFor { clientWire.connected.value })

      val action = ActionManager.getInstance().getAction("GuestDropConnectionForShortTimeInternalAction")!!
      val event = AnActionEvent(object : DataContext { override fun <T> getData(key: DataKey<T>): T? = null }, action.templatePresentation.clone())
      action.update(event)
      assertTrue(event.presentation.isVisible)
      val socket = clientWire.socketProvider.valueOrNull!!
      action.actionPerformed(event)
      assertTrue(waitFor { socket.isClosed })
      assertTrue(waitFor { clientWire.connected.value && clientWire.socketProvider.valueOrNull !== socket })
    }
    finally {
      System.clearProperty("idea.is.internal")
      lifetime.terminate()
      app.dispose()
    }
  }
}
