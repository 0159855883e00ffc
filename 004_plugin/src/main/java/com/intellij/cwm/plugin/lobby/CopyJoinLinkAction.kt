/*
 * Copies the project's lobby join link to the system clipboard and then shows a confirmation
 * notification. update hides and disables the action unless there is an open project and
 * LobbyClient reports a non-null join link. actionPerformed delegates the copying to the
 * companion's copyJoinLink, which other code can call directly with just a Project.
 */
package com.intellij.cwm.plugin.lobby

import com.intellij.cwm.plugin.CodeWithMeBackendBundle
import com.intellij.cwm.plugin.common.users.UserNotifications
import com.intellij.cwm.plugin.ui.CWMHostNotifications
import com.intellij.openapi.actionSystem.ActionUpdateThread
import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.ide.CopyPasteManager
import com.intellij.openapi.project.DumbAware
import com.intellij.openapi.project.Project
import java.awt.datatransfer.StringSelection

class CopyJoinLinkAction : AnAction(), DumbAware {
  /**
   * BGT makes the platform call update on a background thread, so the LobbyClient lookup runs off
   * the UI thread.
   */
  override fun getActionUpdateThread(): ActionUpdateThread {
    return ActionUpdateThread.BGT
  }

  override fun update(e: AnActionEvent) {
    val project = e.project
    // Only available while there is a join link to copy
    e.presentation.isEnabledAndVisible = project != null && LobbyClient.getInstance(project).getJoinLink() != null
  }

  override fun actionPerformed(e: AnActionEvent) {
    copyJoinLink(e.project ?: return)
    UserNotifications.showGreenNotification(e.project ?: return,
                                            CWMHostNotifications.DisplayId.COPY_JOIN_LINK_COPIED.value,
                                            CodeWithMeBackendBundle.message(""))
  }

  companion object {
    fun copyJoinLink(project: Project) {
      // The link is read again here instead of being passed in, so if it has become null since
      // update ran, the clipboard is left untouched.
      val link = LobbyClient.getInstance(project).getJoinLink() ?: return
      CopyPasteManager.getInstance().setContents(StringSelection(link.toString()))
    }
  }
}
