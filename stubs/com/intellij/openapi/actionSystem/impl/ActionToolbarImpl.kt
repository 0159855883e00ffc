// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): a toolbar, which shows a group's actions as
// their update() leaves them.
package com.intellij.openapi.actionSystem.impl

import com.intellij.openapi.actionSystem.ActionGroup
import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.actionSystem.DataContext
import com.intellij.openapi.actionSystem.Presentation
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class ActionToolbarImpl(val place: String, val actionGroup: ActionGroup, private val dataContext: DataContext) {
  private val presentations = ConcurrentHashMap<AnAction, Presentation>()

  init {
    toolbars.add(this)
  }

  fun getPresentation(action: AnAction): Presentation = presentations.computeIfAbsent(action) { it.templatePresentation.clone() }

  fun updateActionsImmediately() {
    for (action in actionGroup.getChildren(null)) action.update(AnActionEvent(dataContext, getPresentation(action), place))
  }

  companion object {
    private val toolbars = CopyOnWriteArrayList<ActionToolbarImpl>()

    @JvmStatic fun updateAllToolbarsImmediately() {
      toolbars.forEach { it.updateActionsImmediately() }
    }
  }
}
