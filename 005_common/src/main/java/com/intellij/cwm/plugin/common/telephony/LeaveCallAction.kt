/*
 * Defines a frontend action that leaves the current telephony conference and logs the leave. It is
 * shown and enabled only while a control token exists and the project's telephony session reports
 * having joined; performing it repeats those lookups before calling joinConference(false).
 */
package com.intellij.cwm.plugin.common.telephony

import com.intellij.openapi.actionSystem.ActionUpdateThread
import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.actionSystem.remoting.ActionRemoteBehaviorSpecification
import com.intellij.openapi.project.DumbAware
import com.jetbrains.rd.platform.codeWithMe.statistics.CodeWithMeLifecycleUsagesCollector

internal class LeaveCallAction : AnAction(), DumbAware, ActionRemoteBehaviorSpecification.Frontend {
  override fun getActionUpdateThread(): ActionUpdateThread = ActionUpdateThread.EDT

  override fun actionPerformed(e: AnActionEvent) {
    // Nothing happens unless the session's control token is available
    TelephonySession.controlToken()?.run {
      val project = e.project ?: return
      val manager = project.getService(TelephonyManager::class.java) ?: return
      val session = manager.session ?: return
      session.joinConference(false)
      // Logging happens only after joinConference was reached, because any failed lookup above
      // returns first.
      CodeWithMeLifecycleUsagesCollector.CodeWithMeLifecycleLogger.onLeaveCallAtClient(e.project)
    }
  }

  override fun update(e: AnActionEvent) {
    val present = run {
      // getServiceIfCreated does not create the manager during an update; any missing token,
      // service or session falls through to false.
      TelephonySession.controlToken()?.let { e.project?.getServiceIfCreated(TelephonyManager::class.java)?.session }?.let {
        return@run it.conferenceJoined.value
      }
      false
    }
    e.presentation.setEnabledAndVisible(present)
  }

}
