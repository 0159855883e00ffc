package com.intellij.platform.execution.frontend.split.ui

import com.intellij.execution.dashboard.RunDashboardManager
import com.intellij.execution.process.ProcessHandler
import com.intellij.execution.ui.RunContentDescriptor
import com.intellij.platform.execution.dashboard.RunDashboardComponentWrapper
import com.intellij.platform.execution.frontend.split.openProject
import com.intellij.platform.project.ProjectId
import com.intellij.ui.content.Content
import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.ide.model.uiautomation.BeRunDashboardComponentWrapper
import com.jetbrains.rd.ui.bindable.getView
import com.jetbrains.rd.util.lifetime.Lifetime
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotSame
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test
import testkit.startApplication
import javax.swing.JPanel

class RunDashboardComponentWrapperViewTest {
  @Test
  fun `J007-19 a backend wrapper shows the dashboard content of its run, else the backend's own view`() {
    val app = startApplication()
    try {
      val project = openProject()
      val handler = object : ProcessHandler() {}.also { it.putUserData(RunDashboardComponentWrapper.CONTENT_ID_KEY, "run-7") }
      val content = Content("run", JPanel(), "run", null, null)
      content.putUserData(RunContentDescriptor.DESCRIPTOR_KEY, RunContentDescriptor(null, handler, null, "run"))
      val manager = RunDashboardManager.getInstance(project).dashboardContentManager
      manager.contents.add(Content("other", JPanel(), "other", null, null))
      manager.contents.add(content)

      val id = ProjectId(project.basePath!!)
      assertSame(manager.component, BeRunDashboardComponentWrapper(id, "run-7", BeControl()).getView(Lifetime.Eternal))
      assertSame(content, manager.selectedContent)
      val own = BeRunDashboardComponentWrapper(id, "run-8", BeControl()).getView(Lifetime.Eternal)
      assertNotSame(manager.component, own)
      assertEquals("BeControl", own.name)
    }
    finally {
      app.dispose()
    }
  }
}
