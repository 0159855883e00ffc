package com.intellij.cwm.plugin.following.quickDoc

import com.intellij.openapi.components.service
import com.intellij.openapi.project.ProjectManager
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import testkit.startApplication
import java.nio.file.Path

class BackendQuickDocHostTest {
  @Test
  fun `J004-15 the quick-doc host binds itself to the model once created`(@TempDir folder: Path) {
    val app = startApplication()
    try {
      val host = ProjectManager.getInstance().loadAndOpenProject("$folder")!!.service<BackendQuickDocHost>()
      val deadline = System.currentTimeMillis() + 5_000
      while (!host.isBound && System.currentTimeMillis() < deadline) Thread.sleep(5)
      assertTrue(host.isBound)
    }
    finally {
      app.dispose()
    }
  }
}
