package com.jetbrains.thinclient.connection

import com.intellij.openapi.project.ProjectManager
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import testkit.startApplication
import java.nio.file.Path

class ProjectNameMessageTest {
  @Test
  fun `J002T-31 the termination message is its emptied prefix followed by the project name, nothing else`(@TempDir folder: Path) {
    val app = startApplication()
    try {
      val project = ProjectManager.getInstance().loadAndOpenProject(folder.toString())!!
      assertEquals(project.name, ProjectNameMessage(project).message)
    }
    finally {
      app.dispose()
    }
  }
}
