/*
 * Toolbar action that stops following the current lead. It is shown and enabled only while the
 * project's UserManager reports a non-null lead, and clicking it calls stopFollowingOrSync.
 */
package com.intellij.cwm.plugin.common.toolbar

import com.intellij.cwm.plugin.common.users.UserManager
import com.intellij.openapi.actionSystem.ActionUpdateThread
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.project.DumbAware

internal class CurrentLeadUnfollowAction : CWMAction(), DumbAware {
  override fun getActionUpdateThread(): ActionUpdateThread {
    // Updates run on a background thread, so doUpdate must avoid UI-only state.
    return ActionUpdateThread.BGT
  }

  override fun doUpdate(e: AnActionEvent) {
    val presentation = e.presentation
    val userManager = getUserManager(e)
    val enabled  = userManager?.lead?.value != null
    presentation.setEnabledAndVisible(enabled)
  }

  override fun actionPerformed(e: AnActionEvent) {
    // Without a project there is no UserManager, so the click does nothing.
    val userManager = getUserManager(e) ?: return
    userManager.stopFollowingOrSync()
  }

  private fun getUserManager(e: AnActionEvent): UserManager? {
    val project = e.project ?: return null
    return UserManager.getInstance(project)
  }
}
