package com.jetbrains.rd.platform.codeWithMe.diagnostics

import com.intellij.openapi.client.ClientAppSessionImpl
import com.intellij.openapi.client.ClientKind
import com.intellij.openapi.ide.CopyPasteManager
import com.jetbrains.rd.framework.IdKind
import com.jetbrains.rd.framework.Identities
import com.jetbrains.rd.framework.Protocol
import com.jetbrains.rd.framework.Serializers
import com.jetbrains.rd.framework.SocketWire
import com.jetbrains.rd.ide.model.FileTransmissionRequest
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rd.util.threading.SynchronousScheduler
import com.jetbrains.rdserver.clipboard.LocalFiles
import com.jetbrains.rdserver.core.protocol
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.jupiter.api.Assertions.assertArrayEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import testkit.startApplication
import java.nio.file.Path
import java.util.UUID
import java.util.concurrent.TimeUnit

class FileTransmissionServiceTest {
  @Test
  fun `J008-18 a file sent by one side arrives whole on the other, and a fetched path comes back if it is on the other side's clipboard, else null`(@TempDir folder: Path) {
    val app = startApplication()
    val lifetime = LifetimeDefinition()
    try {
      val serverWire = SocketWire.Server(lifetime, SynchronousScheduler, null as Int?, "J008-18-server", false)
      val clientWire = SocketWire.Client(lifetime, SynchronousScheduler, serverWire.port, "J008-18-client")
      val host = ClientAppSessionImpl(app, ClientKind.GUEST)
      val guest = ClientAppSessionImpl(app, ClientKind.GUEST)
      host.protocol = Protocol("J008-18-host", Serializers(), Identities(IdKind.Server), SynchronousScheduler, serverWire, lifetime)
      guest.protocol = Protocol("J008-18-guest", Serializers(), Identities(IdKind.Client), SynchronousScheduler, clientWire, lifetime)
      val sender = FileTransmissionService.getInstance(host)
      val receiver = FileTransmissionService.getInstance(guest)

      val content = ByteArray(150_000) { (it % 251).toByte() }
      val file = folder.resolve("logs.zip").toFile().apply { writeBytes(content) }
      val request = FileTransmissionRequest("logs.zip", UUID.randomUUID())
      val received = receiver.receiveFileAsync(request)
      sender.sendFileAsync(file, request)
      assertArrayEquals(content, received.get(10, TimeUnit.SECONDS).readBytes())

      val other = folder.resolve("other.txt").toFile().apply { writeText("not copied") }
      CopyPasteManager.getInstance().setContents(LocalFiles(listOf(file, folder.resolve("missing").toFile())))
      runBlocking {
        withTimeout(10_000) {
          assertArrayEquals(content, receiver.fetchFile(file.path)!!.readBytes())
          assertNull(receiver.fetchFile(other.path))
          assertNull(receiver.fetchFile(folder.resolve("missing").toString()))
        }
      }
    }
    finally {
      lifetime.terminate()
      app.dispose()
    }
  }
}
