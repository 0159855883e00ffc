/*
 * Shows a toolbar label only while the project's telephony manager already exists and holds a
 * session.
 */
package com.intellij.cwm.plugin.common.telephony

import com.intellij.cwm.plugin.common.CodeWithMeCommonBundle
import com.intellij.openapi.actionSystem.ActionUpdateThread
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.actionSystem.ex.ToolbarLabelAction

class CallLabelAction : ToolbarLabelAction() {

  override fun getActionUpdateThread(): ActionUpdateThread = ActionUpdateThread.BGT

  override fun update(e: AnActionEvent) {
    // A missing project, an uncreated manager or a null session all yield null here, which hides
    // the label.
    val telephonySession = e.project?.getServiceIfCreated(TelephonyManager::class.java)?.session

    e.presentation.isEnabledAndVisible = telephonySession != null
    e.presentation.text = CodeWithMeCommonBundle.message("")
  }
}
