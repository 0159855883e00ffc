// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): a tool window with its frame (decorator), and
// the listener told when a project's tool windows change.
package com.intellij.openapi.wm.ex

import com.intellij.openapi.wm.ToolWindow
import com.intellij.util.messages.Topic
import javax.swing.JComponent

interface ToolWindowEx : ToolWindow {
  val decorator: JComponent?
}

interface ToolWindowManagerListener {
  fun toolWindowShown(toolWindow: ToolWindow) {}

  companion object {
    @JvmField val TOPIC: Topic<ToolWindowManagerListener> = Topic.create("tool window events", ToolWindowManagerListener::class.java)
  }
}
