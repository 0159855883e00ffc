package com.intellij.cwm.plugin.common.toolbar

import com.intellij.cwm.plugin.common.users.UserManager
import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.actionSystem.DefaultActionGroup
import com.intellij.openapi.project.DumbAware
import com.jetbrains.codeWithMe.model.RdUserModel

/** An action on one user of the session, shown while [isAvailable] holds. */
private class UserAction(private val isAvailable: () -> Boolean, private val perform: () -> Unit) : AnAction(), DumbAware {
  override fun update(e: AnActionEvent) {
    e.presentation.isEnabledAndVisible = isAvailable()
  }

  override fun actionPerformed(e: AnActionEvent) = perform()
}

fun createJumpToAction(userManager: UserManager, user: RdUserModel): AnAction =
  UserAction({ true }) { userManager.jumpTo(user) }

fun createFollowAction(userManager: UserManager, user: RdUserModel): AnAction =
  UserAction({ userManager.lead.value != user }) { userManager.startFollowing(user) }

fun createStopFollowingAction(userManager: UserManager, user: RdUserModel): AnAction =
  UserAction({ userManager.lead.value == user }) { userManager.stopFollowingOrSync() }

fun createFullSyncAction(userManager: UserManager, user: RdUserModel): AnAction =
  UserAction({ !(userManager.lead.value == user && user in userManager.followers) }) { startFullSync(userManager, user) }

/** Full sync: this user follows [user], and [user] follows this user. */
fun startFullSync(userManager: UserManager, user: RdUserModel) {
  userManager.startFollowing(user)
  userManager.requestFollowing(user, true)
}

/** The actions on one user, as a group. */
fun createActionGroup(userManager: UserManager, user: RdUserModel): DefaultActionGroup =
  DefaultActionGroup(*userManager.createUserActions(user).toTypedArray())
