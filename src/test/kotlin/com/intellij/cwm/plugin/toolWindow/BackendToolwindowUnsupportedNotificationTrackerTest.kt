package com.intellij.cwm.plugin.toolWindow

import com.intellij.cwm.plugin.common.users.UserManager
import com.intellij.openapi.components.service
import com.intellij.openapi.project.ProjectManager
import com.intellij.openapi.wm.ToolWindowManager
import com.intellij.openapi.wm.ex.ToolWindowEx
import com.intellij.openapi.wm.ex.ToolWindowManagerListener
import com.intellij.toolWindow.InternalDecoratorImpl
import com.jetbrains.codeWithMe.model.RdUserId
import com.jetbrains.codeWithMe.model.RdUserModel
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import testkit.startApplication
import java.nio.file.Path

class BackendToolwindowUnsupportedNotificationTrackerTest {
  @Test
  fun `J004-12 a tool window not shown to followers carries a warning while someone follows`(@TempDir folder: Path) {
    val app = startApplication()
    try {
      val project = ProjectManager.getInstance().loadAndOpenProject("$folder")!!
      val window = ToolWindowManager.getInstance(project).registerToolWindow("Structure")
      val decorator = (window as ToolWindowEx).decorator as InternalDecoratorImpl
      project.service<BackendToolwindowUnsupportedNotificationTracker>()

      project.messageBus.syncPublisher(ToolWindowManagerListener.TOPIC).toolWindowShown(window)
      assertNull(decorator.headerComponent, "no warning without followers")

      val anna = RdUserModel(RdUserId("anna"), "Anna", 1)
      UserManager.getInstance(project).requestFollowing(anna, false)
      assertNotNull(decorator.headerComponent, "a follower sees no such window: warn")

      UserManager.getInstance(project).requestStopFollowing(anna)
      assertNull(decorator.headerComponent)
    }
    finally {
      app.dispose()
    }
  }
}
