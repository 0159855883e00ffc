package com.intellij.cwm.plugin.common.tabection

import com.intellij.cwm.plugin.common.control.icons.CircleFactories
import com.intellij.cwm.plugin.common.users.CWMUserFocusHost
import com.intellij.cwm.plugin.common.users.UserManager
import com.intellij.openapi.project.Project
import com.intellij.openapi.ui.popup.ActiveIcon
import com.intellij.openapi.wm.impl.content.tabActions.ContentTabAction
import com.intellij.ui.content.Content
import com.jetbrains.codeWithMe.model.RdUserModel

/** The users' avatars on the tabs of tool windows: the lead's, on the tool window the lead is in. */
class CWMContentTabActionProvider {
  fun getUsersFor(project: Project, toolWindowId: String, content: Content): List<RdUserModel> {
    val lead = UserManager.getInstance(project).lead.value ?: return emptyList()
    return if (CWMUserFocusHost.getInstance(project).getLeadActiveToolWindowId() == toolWindowId) listOf(lead) else emptyList()
  }

  fun createAction(project: Project, toolWindowId: String, content: Content, user: RdUserModel): ContentTabAction =
    CWMContentTabActionProviderCreateActionClosure(project, this, toolWindowId, content, ActiveIcon(CircleFactories.createUsersTabIcon(user)))
}
