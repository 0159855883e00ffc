package com.intellij.cwm.plugin.common.control.following

import com.intellij.cwm.plugin.common.control.getBackgroundColor
import com.intellij.cwm.plugin.common.users.CWMUserFocusHost
import com.intellij.cwm.plugin.common.users.SessionUserManager
import com.intellij.cwm.plugin.common.users.UserManager
import com.intellij.ide.plugins.PluginDescriptor
import com.intellij.openapi.application.ApplicationImpl
import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.project.ProjectManager
import com.intellij.openapi.wm.ToolWindowManager
import com.intellij.toolWindow.InternalDecoratorImpl
import com.jetbrains.codeWithMe.model.RdUserId
import com.jetbrains.codeWithMe.model.RdUserModel
import com.jetbrains.rd.util.lifetime.Lifetime
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import java.nio.file.Path
import javax.swing.JRootPane
import javax.swing.SwingUtilities

class CodeWithMeEditorMarkServiceTest {
  private fun borders(rootPane: JRootPane) = rootPane.layeredPane.components.filterIsInstance<StatePaneControllerCreateBorderLineClosure>()

  @Test
  fun `J005-05 following a lead in a tool window opens it and borders it in the lead's colour`(@TempDir dir: Path) {
    val app = ApplicationImpl(PluginDescriptor.load(), isHeadlessEnvironment = false).also { ApplicationManager.setApplication(it) }
    try {
      val project = ProjectManager.getInstance().loadAndOpenProject("$dir")!!
      val toolWindow = ToolWindowManager.getInstance(project).registerToolWindow("Terminal")
      val rootPane = JRootPane()
      SwingUtilities.invokeAndWait { rootPane.contentPane.add(InternalDecoratorImpl().apply { add(toolWindow.component) }) }
      CWMUserFocusHost.getInstance(project).setLeadActiveToolWindowId("Terminal")

      val bob = RdUserModel(RdUserId("bob"), "bob", 1)
      val userManager = UserManager.getInstance(project) as SessionUserManager
      SwingUtilities.invokeAndWait {
        userManager.addUser(Lifetime.Eternal, bob)
        userManager.startFollowing(bob)
      }
      val deadline = System.currentTimeMillis() + 20_000
      while (borders(rootPane).size < 4 && System.currentTimeMillis() < deadline) Thread.sleep(20)
      // bob does not follow back, so this is following, not a full sync; both border the pane alike
      assertEquals(listOf(getBackgroundColor(bob)), borders(rootPane).map { it.background }.distinct())
      assertEquals(4, borders(rootPane).size)
      assertTrue(toolWindow.isVisible)
    }
    finally {
      app.dispose()
    }
  }
}
