package com.jetbrains.rdserver.diagnostics

import com.intellij.openapi.application.PathManager
import com.intellij.openapi.client.ClientAppSessionImpl
import com.intellij.openapi.client.ClientKind
import com.intellij.openapi.client.ClientSessionsManager
import com.intellij.openapi.components.service
import com.intellij.platform.execution.frontend.split.openProject
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import testkit.startApplication
import java.io.File
import java.nio.file.Files
import java.util.zip.ZipFile

class BackendDiagnosticsUtilTest {
  @Test
  fun `J010-05 the host's logs are zipped, a client without logs only noted, and the project's fingerprints read`() = runBlocking {
    val system = Files.createTempDirectory("system").toFile()
    val old = System.setProperty("idea.system.path", system.path)
    val app = startApplication()
    try {
      File(PathManager.getLogPath(), "idea.log").apply { parentFile.mkdirs(); writeText("host") }
      File(system, "fingerprints.json").writeText("""[{"fingerprint":"a1"},{"fingerprint":"b2"}]""")
      openProject()
      app.service<ClientSessionsManager>().addSession(ClientAppSessionImpl(app, ClientKind.GUEST))

      val zip = collectLogsBackend(null, collectClientLogs = true)
      assertEquals(listOf("idea.log"), ZipFile(zip).use { z -> z.entries().toList().map { it.name } })
      assertEquals(listOf("a1", "b2"), getFingerprints().fingerprints)
    }
    finally {
      app.dispose()
      if (old == null) System.clearProperty("idea.system.path") else System.setProperty("idea.system.path", old)
    }
  }
}
