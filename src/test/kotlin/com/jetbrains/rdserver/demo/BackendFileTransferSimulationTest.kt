package com.jetbrains.rdserver.demo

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
import com.jetbrains.rd.ide.model.FileTransmissionRequest
import com.jetbrains.rd.platform.codeWithMe.demo.FileTransferSimulation
import com.jetbrains.rd.platform.codeWithMe.demo.FileTransferSimulationApi
import com.jetbrains.rd.platform.codeWithMe.diagnostics.FileTransmissionService
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rd.util.threading.SynchronousScheduler
import com.jetbrains.rdserver.core.protocol
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import testkit.startApplication
import java.util.concurrent.TimeUnit

class BackendFileTransferSimulationTest {
  @Test
  fun `J010-06 the registered simulation sends a test file of the asked size from the backend to the client`() {
    val app = startApplication()
    val lifetime = LifetimeDefinition()
    try {
      val serverWire = SocketWire.Server(lifetime, SynchronousScheduler, null as Int?, "J010-06-server", false)
      val clientWire = SocketWire.Client(lifetime, SynchronousScheduler, serverWire.port, "J010-06-client")
      val host = ClientAppSessionImpl(app, ClientKind.GUEST)
      val guest = ClientAppSessionImpl(app, ClientKind.GUEST)
      host.protocol = Protocol("J010-06-host", Serializers(), Identities(IdKind.Server), SynchronousScheduler, serverWire, lifetime)
      guest.protocol = Protocol("J010-06-guest", Serializers(), Identities(IdKind.Client), SynchronousScheduler, clientWire, lifetime)
      app.service<ClientSessionsManager>().addSession(host)
      val received = FileTransmissionService.getInstance(guest).receiveFileAsync(FileTransmissionRequest("sim.bin", FileTransferSimulation.requestUuid))
      ClientId.withClientId(host.clientId) {
        runBlocking { FileTransferSimulationApi.getInstance().launchTransfer(false, "sim.bin", 100_000) }
      }
      assertEquals(100_000L, received.get(10, TimeUnit.SECONDS).length())
    }
    finally {
      lifetime.terminate()
      app.dispose()
    }
  }
}
