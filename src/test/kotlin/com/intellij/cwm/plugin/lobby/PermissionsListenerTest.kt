package com.intellij.cwm.plugin.lobby

import com.intellij.openapi.components.service
import com.intellij.openapi.project.ProjectManager
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdserver.permissions.SharedPermissionManagerListener
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import testkit.startApplication
import java.nio.file.Path

class PermissionsListenerTest {
  @Test
  fun `J004-08 a change of the shared permissions refreshes the permissions UI`(@TempDir folder: Path) {
    val app = startApplication()
    try {
      val project = ProjectManager.getInstance().loadAndOpenProject("$folder")!!
      var refreshes = 0
      project.service<PermissionsController>().refreshed.advise(Lifetime.Eternal) { refreshes++ }
      project.messageBus.syncPublisher(SharedPermissionManagerListener.TOPIC).permissionsChanged()
      assertEquals(1, refreshes)
    }
    finally {
      app.dispose()
    }
  }
}
