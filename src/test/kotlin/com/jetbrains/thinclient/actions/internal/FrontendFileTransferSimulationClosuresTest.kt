package com.jetbrains.thinclient.actions.internal

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.client.ClientAppSessionImpl
import com.intellij.openapi.client.ClientKind
import com.intellij.openapi.client.ClientSessionsManager
import com.intellij.openapi.components.service
import com.jetbrains.rd.framework.IdKind
import com.jetbrains.rd.framework.Identities
import com.jetbrains.rd.framework.Protocol
import com.jetbrains.rd.framework.Serializers
import com.jetbrains.rd.framework.SocketWire
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rd.util.threading.SynchronousScheduler
import com.jetbrains.rdserver.core.protocol
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Test
import testkit.startApplication

class FrontendFileTransferSimulationClosuresTest {
  @Test
  fun `J002T-18 the simulation makes a test file of the asked size and deletes it afterwards`() = runBlocking {
    val file = FrontendFileTransferSimulationLaunchTransferFileClosure1x1(100_000).invoke(this)
    assertEquals(100_000L, file.length())
    FrontendFileTransferSimulationLaunchTransferClosure1x4(file).invoke(this)
    assertFalse(file.exists())
  }

  @Test
  fun `J002T-18 the frontend receives the test file the registered backend simulation sends`() {
    val app = startApplication()
    val lifetime = LifetimeDefinition()
    try {
      val serverWire = SocketWire.Server(lifetime, SynchronousScheduler, null as Int?, "J002T-18-server", false)
      val clientWire = SocketWire.Client(lifetime, SynchronousScheduler, serverWire.port, "J002T-18-client")
      val host = ClientAppSessionImpl(app, ClientKind.GUEST)
      val guest = ClientAppSessionImpl(app, ClientKind.GUEST)
      host.protocol = Protocol("J002T-18-host", Serializers(), Identities(IdKind.Server), SynchronousScheduler, serverWire, lifetime)
      guest.protocol = Protocol("J002T-18-guest", Serializers(), Identities(IdKind.Client), SynchronousScheduler, clientWire, lifetime)
      app.service<ClientSessionsManager>().addSession(host)
      val moved = ClientId.withClientId(host.clientId) {
        runBlocking { withTimeout(10_000) { guest.getService(FrontendFileTransferSimulation::class.java).launchTransfer(false, "sim.bin", 100_000) } }
      }
      assertEquals(100_000L, moved)
    }
    finally {
      lifetime.terminate()
      app.dispose()
    }
  }
}
