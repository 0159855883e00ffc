package com.jetbrains.thinclient.diagnostics

import com.intellij.openapi.project.ProjectManager
import com.jetbrains.codeWithMe.model.FingerprintsData
import com.jetbrains.codeWithMe.model.codeWithMeDiagnosticsModel
import com.jetbrains.rd.framework.IdKind
import com.jetbrains.rd.framework.Identities
import com.jetbrains.rd.framework.Protocol
import com.jetbrains.rd.framework.Serializers
import com.jetbrains.rd.framework.SocketWire
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rd.util.threading.SynchronousScheduler
import com.jetbrains.rdclient.services.IdeBackend
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import testkit.startApplication
import java.net.InetAddress
import java.nio.file.Path

class ThinClientLogProviderFingerprintsTest {
  @Test
  fun `J002T-37 the logs get the project's fingerprints from the backend`(@TempDir folder: Path) {
    val app = startApplication()
    val lifetime = LifetimeDefinition()
    try {
      val serverWire = SocketWire.Server(lifetime, SynchronousScheduler, null as Int?, "backend", false)
      val backend = Protocol("backend", Serializers(), Identities(IdKind.Server), SynchronousScheduler, serverWire, lifetime)
      backend.codeWithMeDiagnosticsModel.getFingerprints.set { _ -> FingerprintsData(listOf("a1", "b2")) }
      val clientWire = SocketWire.Client(lifetime, SynchronousScheduler, serverWire.port, "frontend", InetAddress.getLoopbackAddress())
      val frontend = Protocol("frontend", Serializers(), Identities(IdKind.Client), SynchronousScheduler, clientWire, lifetime)

      val project = ProjectManager.getInstance().loadAndOpenProject(folder.toString())!!
      project.putUserData(IdeBackend.PROTOCOL, frontend)
      val data = ThinClientLogProvider().getAdditionalLogFilesFingerprintsData(project)
      assertEquals(FingerprintsData(listOf("a1", "b2")), data)
    }
    finally {
      lifetime.terminate()
      app.dispose()
    }
  }
}
