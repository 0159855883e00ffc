/*
 * Registers the Code With Me tool window from the shared factory's task when the action gate is
 * enabled, then hides it immediately.
 */
package com.intellij.cwm.frontend.toolwindow

import com.intellij.cwm.plugin.common.toolWindow.CodeWithMeToolWindowFactory
import com.intellij.openapi.application.EDT
import com.intellij.openapi.project.Project
import com.intellij.openapi.startup.ProjectActivity
import com.intellij.openapi.wm.ToolWindowManager
import com.jetbrains.thinclient.gate.ActionGate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ThinClientCodeWithMeToolWindowStartupActivity : ProjectActivity {
  /**
   * The platform calls this suspend function for an opened project, and tool window changes must
   * then run on the EDT.
   */
  override suspend fun execute(project: Project) {
    // With the gate disabled, registration is skipped entirely.
    if (!ActionGate.instance.isEnabled()) return

    // Register the Code With Me tool window on the EDT, initially hidden.
    withContext<Unit>(
      context = Dispatchers.EDT,
      block = {
        val toolWindowManager: ToolWindowManager = ToolWindowManager.getInstance(project)
        toolWindowManager
          .registerToolWindow(CodeWithMeToolWindowFactory.toolWindowTask)
          .hide()
      })
  }
}
