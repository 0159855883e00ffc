package com.intellij.cwm.plugin.users

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.client.ClientAppSessionImpl
import com.intellij.openapi.client.ClientKind
import com.intellij.openapi.client.ClientSessionsManager
import com.intellij.openapi.components.service
import com.intellij.openapi.project.ProjectManager
import com.jetbrains.rd.ide.model.cwmActiveClientsModel
import com.jetbrains.rdserver.core.protocolModel
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import testkit.startApplication
import java.nio.file.Path

class ClientRemovalUpdateTest {
  @Test
  fun `J004-13 a departed client is dropped from the active clients of every remote session`(@TempDir folder: Path) {
    val app = startApplication()
    try {
      ProjectManager.getInstance().loadAndOpenProject("$folder")!!
      val guest = ClientAppSessionImpl(app, ClientKind.GUEST)
      app.service<ClientSessionsManager>().addSession(guest)
      val activeClients = guest.projectSessions.single().protocolModel.cwmActiveClientsModel.activeClients
      activeClients.addAll(listOf("anna", "bob"))
      ClientRemovalUpdate(ClientId("anna")).run()
      assertEquals(setOf("bob"), activeClients.toSet())
    }
    finally {
      app.dispose()
    }
  }
}
