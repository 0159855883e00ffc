package com.intellij.cwm.frontend.toolwindow

import com.intellij.cwm.plugin.common.toolWindow.CodeWithMeToolWindowFactory
import com.intellij.openapi.project.ProjectManager
import com.intellij.openapi.wm.ToolWindowManager
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import testkit.startApplication
import java.nio.file.Path

class ThinClientCodeWithMeToolWindowStartupActivityTest {
  @Test
  fun `J003-05 the Code With Me tool window is registered hidden when a project opens`(@TempDir dir: Path) {
    val app = startApplication()
    try {
      val project = ProjectManager.getInstance().loadAndOpenProject("$dir")!!
      val toolWindow = ToolWindowManager.getInstance(project).getToolWindow(CodeWithMeToolWindowFactory.ID)
      assertEquals(false, toolWindow?.isVisible)
    }
    finally {
      app.dispose()
    }
  }
}
