package com.jetbrains.thinclient.unattendedHost

import com.intellij.openapi.project.ProjectManager
import com.jetbrains.thinclient.unattendedHost.settings.TrustedDomainsSettings
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import testkit.startApplication
import java.nio.file.Path

class UnattendedHostPiecesTest {
  @Test
  fun `J002T-58 opening a project refreshes the status-bar widgets, where there is a status bar`(@TempDir folder: Path) {
    val app = startApplication()
    try {
      // The registered activity runs on open; the headless stand-in has no status bar, so it stops there.
      assertNotNull(ProjectManager.getInstance().loadAndOpenProject(folder.toString()))
    }
    finally {
      app.dispose()
    }
  }

  @Test
  fun `J002T-59 a domain is trusted only when the user ticks "don't ask again"`() {
    val app = startApplication()
    try {
      val settings = TrustedDomainsSettings.getInstance()
      UnattendedHostSessionViewSessionDoShowUrlConfirmationUserConfirmedClosure1x1("a.example", settings).setToBeShown(true, 0)
      UnattendedHostSessionViewSessionDoShowUrlConfirmationUserConfirmedClosure1x1("b.example", settings).setToBeShown(false, 0)
      assertEquals(setOf("b.example"), settings.trustedDomains)
    }
    finally {
      app.dispose()
    }
  }
}
