package com.intellij.cwm.plugin.common.telephony

import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.project.DumbAware
import com.intellij.openapi.project.Project

/** Opens the window of the running call. */
class OpenCallWindowAction : AnAction(), DumbAware {
  override fun actionPerformed(e: AnActionEvent) {
    openCallWindow(e.project ?: return)
  }

  companion object {
    /**
     * The call window is an embedded browser (JCEF) that shows the conference; this build has no browser component,
     * so it has no window to open.
     */
    fun openCallWindow(project: Project) {}
  }
}
