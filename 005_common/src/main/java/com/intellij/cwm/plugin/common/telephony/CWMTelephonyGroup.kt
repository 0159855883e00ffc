/*
 * Shows an action group for telephony only while the project's call session has joined the
 * conference and its connection has not failed.
 */
package com.intellij.cwm.plugin.common.telephony

import com.intellij.openapi.actionSystem.ActionUpdateThread
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.actionSystem.DefaultActionGroup
import com.intellij.openapi.project.DumbAware

class CWMTelephonyGroup : DefaultActionGroup(), DumbAware {

  override fun getActionUpdateThread(): ActionUpdateThread = ActionUpdateThread.BGT

  override fun update(e: AnActionEvent) {
    // With no project, the presentation is left as it was.
    val project = e.project ?: return

    // getServiceIfCreated does not create the telephony manager just for an update. A manager that
    // was never created, or one with no session, hides the group.
    val runtimeSession = project.getServiceIfCreated(TelephonyManager::class.java)?.session

    if (runtimeSession == null) {
      e.presentation.isEnabledAndVisible = false
      return
    }

    // Both values are cast to Boolean. The group is visible only when joined is true and failed is
    // false.
    e.presentation.isEnabledAndVisible = runtimeSession.conferenceJoined.value as Boolean &&
                                         !(runtimeSession.connectionFailed.value as Boolean)
  }
}
