package com.jetbrains.rdserver.actions.timestamps

import com.intellij.openapi.project.ProjectManager
import com.jetbrains.rd.ide.model.RdProjectId
import com.jetbrains.rd.platform.RD_PROJECT_ID
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import testkit.startApplication
import java.nio.file.Files
import java.nio.file.Path

class ProjectTimestampTest {
  @Test
  fun `J010-29 a project timestamp turns the client's project id back into the shared project`(@TempDir folder: Path) {
    val app = startApplication()
    try {
      val manager = ProjectManager.getInstance()
      manager.loadAndOpenProject(Files.createDirectory(folder.resolve("local")).toString())!!
      val shared = manager.loadAndOpenProject(Files.createDirectory(folder.resolve("shared")).toString())!!
      shared.putUserData(RD_PROJECT_ID, "7")
      val timestamp = ProjectTimestamp(RdProjectId("7"))
      assertEquals(RdProjectId("7"), timestamp.model.projectId)
      assertEquals(shared, timestamp.getData())
      assertNull(ProjectTimestamp(RdProjectId("8")).getData())
    }
    finally {
      app.dispose()
    }
  }
}
