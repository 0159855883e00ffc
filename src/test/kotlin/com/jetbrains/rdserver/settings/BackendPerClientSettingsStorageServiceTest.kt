package com.jetbrains.rdserver.settings

import com.intellij.openapi.client.ClientKind
import com.intellij.openapi.components.service
import com.intellij.openapi.project.ProjectManager
import com.jetbrains.rd.framework.IdKind
import com.jetbrains.rd.framework.Identities
import com.jetbrains.rd.framework.Protocol
import com.jetbrains.rd.framework.Serializers
import com.jetbrains.rd.framework.SocketWire
import com.jetbrains.rd.ide.model.settingsModel
import com.jetbrains.rd.platform.RD_PROJECT_ID
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rd.util.threading.SynchronousScheduler
import com.jetbrains.rdserver.core.RemoteAppSessionImpl
import com.jetbrains.rdserver.core.protocol
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import testkit.startApplication
import java.nio.file.Path

class BackendPerClientSettingsStorageServiceTest {
  @Test
  fun `J010-35 the client's settings endpoint counts as connected once the frontend reports this project ready`(@TempDir folder: Path) {
    val app = startApplication()
    val protocolLifetime = LifetimeDefinition()
    try {
      val project = ProjectManager.getInstance().loadAndOpenProject("$folder")!!
      project.putUserData(RD_PROJECT_ID, "J010-35")
      val wire = SocketWire.Server(protocolLifetime, SynchronousScheduler, null as Int?, "J010-35", false)
      val protocol = Protocol("J010-35", Serializers(), Identities(IdKind.Server), SynchronousScheduler, wire, protocolLifetime)
      val session = RemoteAppSessionImpl(app, ClientKind.GUEST)
      session.protocol = protocol
      val storage = session.service<BackendPerClientSettingsStorageService>()
      runBlocking { storage.watchProjectReady(project) }
      val ready = protocol.settingsModel.projectIsReady
      ready["other"] = true
      ready["J010-35"] = false
      assertFalse(storage.endpointConnected.isCompleted)
      ready["J010-35"] = true
      assertTrue(storage.endpointConnected.isCompleted)
    }
    finally {
      protocolLifetime.terminate()
      app.dispose()
    }
  }
}
