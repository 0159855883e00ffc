package com.jetbrains.rdserver.unattendedHost

import com.intellij.diagnostic.IdePerformanceListener
import com.intellij.idea.IdeStarter
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import testkit.startApplication
import java.nio.file.Path

class UnattendedHostUiDiagnosticsServiceTest {
  @Test
  fun `J012-09 a UI freeze marks the backend unresponsive until it ends`() {
    val app = startApplication()
    try {
      runBlocking { IdeStarter().start(emptyList()) }
      val freezes = app.messageBus.syncPublisher(IdePerformanceListener.TOPIC)
      freezes.uiFreezeStarted(Path.of("freeze"))
      assertTrue(UnattendedHostUiDiagnosticsService.isBackendUnresponsive)
      freezes.uiFreezeFinished(5000, null)
      assertFalse(UnattendedHostUiDiagnosticsService.isBackendUnresponsive)
    }
    finally {
      app.dispose()
    }
  }
}
