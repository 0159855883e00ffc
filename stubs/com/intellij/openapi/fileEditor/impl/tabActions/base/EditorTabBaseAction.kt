// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): an action on an editor tab, over the items a
// provider gives for that tab.
package com.intellij.openapi.fileEditor.impl.tabActions.base

import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.actionSystem.AnActionEvent

interface EditorTabDataProvider<T> {
  fun getList(e: AnActionEvent): List<T>
}

abstract class EditorTabBaseAction<T>(private val provider: EditorTabDataProvider<T>) : AnAction() {
  protected fun getList(e: AnActionEvent): List<T> = provider.getList(e)
}
