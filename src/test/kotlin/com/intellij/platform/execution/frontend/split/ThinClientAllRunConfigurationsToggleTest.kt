package com.intellij.platform.execution.frontend.split

import com.intellij.icons.AllIcons
import com.intellij.openapi.actionSystem.ActionManager
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.actionSystem.CommonDataKeys
import com.intellij.openapi.actionSystem.Presentation
import com.intellij.openapi.actionSystem.Toggleable
import com.jetbrains.rdclient.actions.base.ActionPresentationEntry
import com.jetbrains.rdclient.actions.base.AsyncActionGroupExpandResponseElement
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import testkit.startApplication

class ThinClientAllRunConfigurationsToggleTest {
  @Test
  fun `J007-02 the toggle shows its state and takes the backend's text when the backend sent one`() {
    val app = startApplication()
    try {
      val project = openProject()
      val toggle = ActionManager.getInstance().getAction("AllRunConfigurationsToggle")!!
      val plain = AnActionEvent(dataContext(CommonDataKeys.PROJECT to project), Presentation())
      toggle.update(plain)
      assertFalse(Toggleable.isSelected(plain.presentation))
      assertSame(AllIcons.General.ChevronRight, plain.presentation.icon)
      assertEquals("run.toolbar.widget.all.configurations", plain.presentation.text)

      val hostPresentation = Presentation().also { it.text = "All Configurations (12)" }
      val response = AsyncActionGroupExpandResponseElement(listOf(ActionPresentationEntry("AllRunConfigurationsToggle", hostPresentation)))
      val fromHost = AnActionEvent(dataContext(CommonDataKeys.PROJECT to project, AsyncActionGroupExpandResponseElement.DATA_KEY to response), Presentation())
      toggle.actionPerformed(fromHost)
      toggle.update(fromHost)
      assertTrue(Toggleable.isSelected(fromHost.presentation))
      assertSame(AllIcons.General.ChevronDown, fromHost.presentation.icon)
      assertEquals("All Configurations (12)", fromHost.presentation.text)

      val noProject = AnActionEvent(dataContext(), Presentation())
      toggle.beforeActionPerformedUpdate(noProject)
      assertFalse(noProject.presentation.isEnabledAndVisible)
    }
    finally {
      app.dispose()
    }
  }
}
