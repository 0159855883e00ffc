// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): a project's tool windows.
package com.intellij.openapi.wm

import com.intellij.openapi.components.Service
import com.intellij.openapi.project.Project
import java.util.concurrent.ConcurrentHashMap
import javax.swing.JComponent
import javax.swing.JPanel

interface ToolWindow {
  val id: String
  val isVisible: Boolean
  val component: JComponent
  fun show()
  fun hide()
}

@Service(Service.Level.PROJECT)
class ToolWindowManager(private val project: Project) {
  private val windows = ConcurrentHashMap<String, ToolWindow>()

  fun getToolWindow(id: String): ToolWindow? = windows[id]

  /** Registers a tool window; the IDE's part when a plug-in or the IDE adds one. */
  fun registerToolWindow(id: String): ToolWindow = windows.computeIfAbsent(id) { PlainToolWindow(it) }

  private class PlainToolWindow(override val id: String) : ToolWindow {
    override var isVisible: Boolean = false
    override val component: JComponent = JPanel()
    override fun show() { isVisible = true }
    override fun hide() { isVisible = false }
  }

  companion object {
    @JvmStatic fun getInstance(project: Project): ToolWindowManager = project.getService(ToolWindowManager::class.java)
  }
}
