package com.jetbrains.rdserver.diagnostics

import com.intellij.diagnostic.EditMemorySettingsServiceImpl
import com.intellij.diagnostic.VMOptions
import com.intellij.openapi.components.service
import com.jetbrains.rdserver.unattendedHost.UnattendedHostManager
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import testkit.startApplication
import java.nio.file.Files
import java.nio.file.Path

class BackendEditMemorySettingsServiceTest {
  @Test
  fun `J010-03 in unattended mode the heap size goes to the bundled VM options, else to the user's`(@TempDir dir: Path) {
    System.setProperty("idea.home.path", "$dir/home")
    System.setProperty("idea.config.path", "$dir/config")
    val app = startApplication()
    try {
      UnattendedHostManager.getInstance().setUnattendedMode(true)
      val settings = service<EditMemorySettingsServiceImpl>()
      settings.save(VMOptions.MemoryKind.HEAP, 2048)
      assertEquals(listOf("-Xmx2048m"), Files.readAllLines(dir.resolve("home/bin/ide.vmoptions")))
      UnattendedHostManager.getInstance().setUnattendedMode(false)
      settings.save(VMOptions.MemoryKind.HEAP, 1024)
      assertEquals(listOf("-Xmx1024m"), Files.readAllLines(dir.resolve("config/ide.vmoptions")))
    }
    finally {
      app.dispose()
      System.clearProperty("idea.home.path")
      System.clearProperty("idea.config.path")
    }
  }
}
