/*
 * Provides an editor-tab action bound to one position, index, in the user list the provider
 * returns. It does nothing when performed. Each update sorts that list and shows the user at
 * index, with that user's icon and name.
 */
package com.intellij.cwm.plugin.common.tabection

import com.intellij.cwm.plugin.common.control.icons.CircleFactories
import com.intellij.cwm.plugin.common.toolbar.CodeWithMeUsersGroup
import com.intellij.openapi.actionSystem.ActionUpdateThread
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.fileEditor.impl.tabActions.base.EditorTabBaseAction
import com.intellij.openapi.fileEditor.impl.tabActions.base.EditorTabDataProvider
import com.jetbrains.codeWithMe.model.RdUserModel

class CWMSingleUserAction(val index: Int, provider: EditorTabDataProvider<RdUserModel>) :
  EditorTabBaseAction<RdUserModel>(provider) {

  override fun getActionUpdateThread(): ActionUpdateThread = ActionUpdateThread.EDT

  override fun actionPerformed(e: AnActionEvent) { }

  override fun update(e: AnActionEvent) {
    val users = getList(e)
    // Hidden when index is past the end of the list. For example, with two users, index 2 hides
    // the action and index 1 shows the second sorted user.
    e.presentation.isEnabledAndVisible = if (users.isEmpty() || index >= users.size) false else {
      // Sorting with the shared comparator means index follows the comparator's order, not the
      // provider's order. Actions with indices 0, 1 and 2 therefore show distinct users.
      val sortedUsers = users.sortedWith(CodeWithMeUsersGroup.userComparator)
      val user = sortedUsers[index]
      e.presentation.icon = CircleFactories.createUsersTabIcon(user)
      e.presentation.text = CodeWithMeUsersGroup.getName(user, haveSessionViewButton = true)
      true
    }

    // The base update runs only after this method has set visibility, icon and text.
    super.update(e)
  }
}
