package com.jetbrains.thinclient.connection

import com.intellij.openapi.project.ProjectManager
import com.jetbrains.rd.platform.RD_PROJECT_ID
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import testkit.startApplication
import java.nio.file.Files
import java.nio.file.Path

class ProjectServiceHolderTest {
  @Test
  fun `J002T-29 the project service hears of each project opened, and of the backend's ones closing`(@TempDir folder: Path) {
    val app = startApplication()
    try {
      val manager = ProjectManager.getInstance()
      val shared = manager.loadAndOpenProject(Files.createDirectory(folder.resolve("shared")).toString())!!
      val local = manager.loadAndOpenProject(Files.createDirectory(folder.resolve("local")).toString())!!
      val service = ProjectServiceHolder.getInstance()
      assertEquals(listOf(shared, local), service.openProjects)
      shared.putUserData(RD_PROJECT_ID, "1")
      manager.closeAndDispose(shared)
      manager.closeAndDispose(local)
      assertEquals(listOf(local), service.openProjects)
    }
    finally {
      app.dispose()
    }
  }
}
