/*
 * Provides a run-configurations expand/collapse toggle that shows only when a project is open and
 * picks a chevron icon from its selected state. Its label comes from a host presentation carried
 * in the event when one matches this action's id, and otherwise from a bundle message.
 */
package com.intellij.platform.execution.frontend.split

import com.intellij.execution.ExecutionBundle
import com.intellij.execution.ui.AllRunConfigurationsToggle
import com.intellij.icons.AllIcons
import com.intellij.openapi.actionSystem.ActionUpdateThread
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.actionSystem.Toggleable
import com.jetbrains.rdclient.actions.base.AsyncActionGroupExpandResponseElement

internal class ThinClientAllRunConfigurationsToggle : AllRunConfigurationsToggle() {

  /**
   * Update calls for this action run on a background thread rather than the UI thread.
   */
  override fun getActionUpdateThread(): ActionUpdateThread = ActionUpdateThread.BGT

  override fun beforeActionPerformedUpdate(e: AnActionEvent) {
    e.presentation.setEnabledAndVisible(e.project != null)
  }

  override fun update(e: AnActionEvent) {
    val expandedAll = isSelected(e)
    Toggleable.setSelected(e.presentation, expandedAll)
    e.presentation.icon = if (expandedAll) AllIcons.General.ChevronDown else AllIcons.General.ChevronRight

    // A text that differs from the template has already been set and is kept
    val hostPresentation = e.presentation.text != this.templatePresentation.text
    if (hostPresentation) return

    val asyncExpandResponse = AsyncActionGroupExpandResponseElement.fromEvent(e)
    val id = e.actionManager.getId(this)
    // Entries are matched by registered action id; a missing response or no match leaves hostEntry
    // null, which selects the fallback label.
    val hostEntry = asyncExpandResponse?.presentations?.firstOrNull { id == it.id }
    e.presentation.text = if (hostEntry != null) hostEntry.presentation.text
    else ExecutionBundle.message("run.toolbar.widget.all.configurations", "")
  }
}
