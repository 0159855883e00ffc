// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): a toolbar item that only shows a text.
package com.intellij.openapi.actionSystem.ex

import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.actionSystem.AnActionEvent

abstract class ToolbarLabelAction : AnAction() {
  override fun actionPerformed(e: AnActionEvent) {}
}
