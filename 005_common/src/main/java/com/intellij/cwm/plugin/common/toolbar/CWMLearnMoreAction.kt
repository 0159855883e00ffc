/*
 * Opens the system browser at a link read from the common message bundle, shown only when the
 * inherited CWMAction gate allows it.
 */
package com.intellij.cwm.plugin.common.toolbar

import com.intellij.cwm.plugin.common.CodeWithMeCommonBundle
import com.intellij.ide.BrowserUtil
import com.intellij.openapi.actionSystem.ActionUpdateThread
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.project.DumbAware

class CWMLearnMoreAction : CWMAction(), DumbAware {
  private val urlKey = ""

  override fun getActionUpdateThread(): ActionUpdateThread {
    // Update runs on a background thread, and DumbAware keeps the action usable during indexing.
    return ActionUpdateThread.BGT
  }

  override fun actionPerformed(e: AnActionEvent) {
    val project = e.project ?: return
    BrowserUtil.browse(CodeWithMeCommonBundle.message(urlKey))
  }
}
