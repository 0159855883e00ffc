// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): groups of actions, and actions that are on or off.
package com.intellij.openapi.actionSystem

abstract class ActionGroup : AnAction() {
  abstract fun getChildren(e: AnActionEvent?): Array<AnAction>
  override fun actionPerformed(e: AnActionEvent) {}
}

open class DefaultActionGroup(vararg actions: AnAction) : ActionGroup() {
  private val children = actions.toMutableList()
  override fun getChildren(e: AnActionEvent?): Array<AnAction> = children.toTypedArray()
}

interface Toggleable {
  companion object {
    const val SELECTED_KEY: String = "selected"

    @JvmStatic fun setSelected(presentation: Presentation, selected: Boolean) {
      presentation.putClientProperty(SELECTED_KEY, selected)
    }

    @JvmStatic fun isSelected(presentation: Presentation): Boolean = presentation.getClientProperty(SELECTED_KEY) == true
  }
}

/** An action that is on or off; running it flips it. */
abstract class ToggleAction : AnAction(), Toggleable {
  abstract fun isSelected(e: AnActionEvent): Boolean
  abstract fun setSelected(e: AnActionEvent, state: Boolean)

  override fun actionPerformed(e: AnActionEvent) {
    setSelected(e, !isSelected(e))
    Toggleable.setSelected(e.presentation, isSelected(e))
  }
}
