// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): a separator among actions, and an action that
// does nothing.
package com.intellij.openapi.actionSystem

class Separator : AnAction() {
  override fun actionPerformed(e: AnActionEvent) {}
}

class EmptyAction : AnAction() {
  override fun actionPerformed(e: AnActionEvent) {}
}
