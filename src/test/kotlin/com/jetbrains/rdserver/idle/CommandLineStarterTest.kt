package com.jetbrains.rdserver.idle

import com.intellij.ide.findStarter
import com.intellij.openapi.application.ModernApplicationStarter
import com.intellij.openapi.project.ProjectManager
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import testkit.startApplication
import java.nio.file.Path

class CommandLineStarterTest {
  @Test
  fun `J010-01 the starter hands its command line to the running IDE`(@TempDir project: Path) {
    val app = startApplication()
    try {
      runBlocking { (findStarter("commandLine") as ModernApplicationStarter).start(listOf("commandLine", "$project")) }
      assertEquals(listOf("$project"), ProjectManager.getInstance().openProjects.map { it.basePath })
    }
    finally {
      app.dispose()
    }
  }
}
