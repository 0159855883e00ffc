// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the run widget's toggle that shows all run
// configurations instead of the recent ones.
package com.intellij.execution.ui

import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.actionSystem.ToggleAction

abstract class AllRunConfigurationsToggle : ToggleAction() {
  private var expanded = false

  override fun isSelected(e: AnActionEvent): Boolean = expanded

  override fun setSelected(e: AnActionEvent, state: Boolean) {
    expanded = state
  }
}
