package com.jetbrains.rdserver.externalSystem

import com.intellij.openapi.client.ClientKind
import com.intellij.openapi.client.sessionOf
import com.intellij.openapi.project.ProjectManager
import com.jetbrains.rd.ide.model.externalSystemNotificationModel
import com.jetbrains.rdserver.core.RemoteAppSessionImpl
import com.jetbrains.rdserver.core.protocolModel
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import testkit.startApplication
import java.nio.file.Path

class BackendExternalSystemNotificationAwareHostTest {
  @Test
  fun `J010-40 the external-system notice's visibility is sent to the client`(@TempDir folder: Path) {
    val app = startApplication()
    try {
      val project = ProjectManager.getInstance().loadAndOpenProject("$folder")!!
      val session = project.sessionOf(RemoteAppSessionImpl(app, ClientKind.GUEST))
      val host = BackendExternalSystemNotificationAwareHost(session, app.coroutineScope)
      val visible = session.protocolModel.externalSystemNotificationModel.notificationVisible
      runBlocking { host.onNotificationChanged(true).join() }
      assertTrue(visible.value)
      runBlocking { host.onNotificationChanged(false).join() }
      assertFalse(visible.value)
    }
    finally {
      app.dispose()
    }
  }
}
