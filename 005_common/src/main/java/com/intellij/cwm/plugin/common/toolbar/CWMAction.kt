/*
 * Gates a toolbar action so it is enabled and visible only when a project is open, the project's
 * UserManager allows these actions and CodeWithMeAvailabilityService reports availability.
 * Subclasses adjust their presentation in doUpdate.
 */
package com.intellij.cwm.plugin.common.toolbar

import com.intellij.cwm.plugin.common.CodeWithMeAvailabilityService
import com.intellij.cwm.plugin.common.actions.CWMBaseAction
import com.intellij.cwm.plugin.common.users.UserManager
import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.actionSystem.AnActionEvent
import java.util.function.Supplier
import javax.swing.Icon

abstract class CWMAction : AnAction, CWMBaseAction {
  constructor(dynamicText: Supplier<String>, icon: Icon?) : super(dynamicText, icon)

  constructor() : super()

  override fun update(e: AnActionEvent) {
    val project = e.project
    val cwmActionsAllowed = project != null && UserManager.getInstance(project).cwmActionsAllowed && CodeWithMeAvailabilityService.isAvailable
    e.presentation.isEnabledAndVisible = cwmActionsAllowed
    // doUpdate runs only after the gate passes, so an override can rely on e.project being
    // non-null.
    if (cwmActionsAllowed) {
      doUpdate(e)
    }
  }

  protected open fun doUpdate(e: AnActionEvent) {
    //do nothing
  }
}
