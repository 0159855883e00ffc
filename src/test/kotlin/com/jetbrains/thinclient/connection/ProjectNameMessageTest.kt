package com.jetbrains.thinclient.connection

import com.intellij.openapi.project.ProjectManager
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import testkit.startApplication
import java.nio.file.Path

class ProjectNameMessageTest {
  @Test
  fun `J002T-31 the termination message names the project`(@TempDir folder: Path) {
    val app = startApplication()
    try {
      val project = ProjectManager.getInstance().loadAndOpenProject(folder.toString())!!
      assertTrue(ProjectNameMessage(project).message.endsWith(project.name))
    }
    finally {
      app.dispose()
    }
  }
}
