package com.jetbrains.rdserver.ide

import com.intellij.codeWithMe.ClientId
import com.intellij.ide.impl.ProjectUtilService
import com.intellij.openapi.client.ClientKind
import com.intellij.openapi.client.ClientSessionsManager
import com.intellij.openapi.client.sessionOf
import com.intellij.openapi.components.service
import com.intellij.openapi.project.ProjectManager
import com.jetbrains.codeWithMe.model.getProjectViewModel
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdserver.core.RemoteAppSessionImpl
import com.jetbrains.rdserver.core.protocolModel
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import testkit.startApplication
import java.nio.file.Path

class BackendProjectUtilServiceTest {
  @Test
  fun `J010-04 focusing the project window of a remote client asks that client to focus its window`(@TempDir folder: Path) {
    val app = startApplication()
    try {
      val project = ProjectManager.getInstance().loadAndOpenProject("$folder")!!
      val guest = RemoteAppSessionImpl(app, ClientKind.GUEST)
      service<ClientSessionsManager>().addSession(guest)
      val requests = mutableListOf<Boolean>()
      project.sessionOf(guest).protocolModel.getProjectViewModel().focusProjectWindow.advise(Lifetime.Eternal) { requests.add(it) }
      ClientId.withClientId(guest.clientId) { project.service<ProjectUtilService>().focusProjectWindow(true) }
      project.service<ProjectUtilService>().focusProjectWindow(false) // the local user's: no client is asked
      assertEquals(listOf(true), requests)
    }
    finally {
      app.dispose()
    }
  }
}
