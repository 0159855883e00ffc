package com.intellij.cwm.plugin.lobby

import com.intellij.openapi.actionSystem.ActionUpdateThread
import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.client.ClientKind
import com.intellij.openapi.client.sessions
import com.intellij.openapi.project.DumbAware
import com.intellij.openapi.project.Project
import com.intellij.util.application

class LobbyAction : AnAction(), DumbAware {
  override fun getActionUpdateThread(): ActionUpdateThread {
    return ActionUpdateThread.BGT
  }

  override fun update(e: AnActionEvent) {
    val project = e.project

    e.presentation.isEnabledAndVisible = when {
      project == null -> false

      LobbyClient[project].activeSession() != null -> true

      // otherwise only shown while guests are connected
      else -> application.sessions(ClientKind.GUEST).isNotEmpty()
    }
  }

  override fun actionPerformed(e: AnActionEvent) {
    val project = e.project ?: return
    LobbyAction.perform(project)
  }

  companion object {
    /** The session menu's own entry: hands the join link of the active session on to the clipboard. */
    fun perform(project: Project) {
      CopyJoinLinkAction.copyJoinLink(project)
    }
  }
}
