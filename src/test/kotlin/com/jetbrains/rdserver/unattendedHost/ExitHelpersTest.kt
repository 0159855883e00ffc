package com.jetbrains.rdserver.unattendedHost

import com.intellij.ide.findStarter
import com.intellij.openapi.application.ModernApplicationStarter
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import testkit.startApplication

class ExitHelpersTest {
  @Test
  fun `J012-10 the exit helpers and the starters ask the application to exit`() {
    val app = startApplication()
    try {
      runBlocking {
        (findStarter("showDialog") as ModernApplicationStarter).start(listOf("showDialog"))
        assertEquals(Triple(false, true, false), app.exitRequest)
        ExitAfterDelay(10)()
        assertEquals(Triple(false, false, false), app.exitRequest)
        (findStarter("registerBackendLocation") as ModernApplicationStarter).start(listOf("registerBackendLocation"))
        assertEquals(Triple(false, true, false), app.exitRequest)
        ExitAfterDelayForced(10)()
        assertEquals(Triple(true, true, true), app.exitRequest)
      }
    }
    finally {
      app.dispose()
    }
  }
}
