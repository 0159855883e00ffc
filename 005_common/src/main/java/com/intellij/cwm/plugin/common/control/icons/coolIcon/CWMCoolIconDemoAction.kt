package com.intellij.cwm.plugin.common.control.icons.coolIcon

import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.project.DumbAware

/** Shows the user circles for every initial, in a dialog. */
class CWMCoolIconDemoAction : AnAction(), DumbAware {
  override fun actionPerformed(e: AnActionEvent) {
    CWMCoolIconDemoActionActionPerformedDialogClosure().show()
  }
}
