package com.jetbrains.rdserver.unattendedHost

import com.intellij.ide.CliResult
import com.intellij.ide.findStarter
import com.intellij.openapi.application.PathManager
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import testkit.startApplication
import java.nio.file.Files
import java.nio.file.Path

class UnattendedRegisterBackendLocationStarterTest {
  @Test
  fun `J012-11 a second command line links the IDE home into the dist folder`(@TempDir temp: Path) {
    val app = startApplication()
    try {
      val starter = findStarter("registerBackendLocation")!!
      val dist = temp.resolve("dist/backends")
      val result = runBlocking { starter.processExternalCommandLine(listOf("registerBackendLocation", "dist/backends"), temp.toString()) }
      assertEquals(CliResult.OK, result)
      val home = Path.of(PathManager.getHomePath())
      assertEquals(home, Files.readSymbolicLink(dist.resolve(home.fileName)))
    }
    finally {
      app.dispose()
    }
  }
}
