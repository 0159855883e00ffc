// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): a project's tool windows.
package com.intellij.openapi.wm

import com.intellij.openapi.components.Service
import com.intellij.openapi.project.Project
import com.intellij.openapi.wm.ex.ToolWindowEx
import com.intellij.toolWindow.InternalDecoratorImpl
import com.intellij.ui.content.ContentManager
import java.util.concurrent.ConcurrentHashMap
import javax.swing.JComponent
import javax.swing.JPanel

interface ToolWindow {
  val id: String
  val isVisible: Boolean
  val component: JComponent
  fun show()
  fun hide()

  /** The manager of the window's tabs, once its content is created. */
  val contentManagerIfCreated: ContentManager? get() = null
}

/** What a tool window to register is. */
class RegisterToolWindowTask(val id: String)

@Service(Service.Level.PROJECT)
class ToolWindowManager(private val project: Project) {
  private val windows = ConcurrentHashMap<String, ToolWindow>()

  fun getToolWindow(id: String): ToolWindow? = windows[id]

  val toolWindowIds: Array<String> get() = windows.keys.toTypedArray()

  /** Registers a tool window; the IDE's part when a plug-in or the IDE adds one. */
  fun registerToolWindow(id: String): ToolWindow = windows.computeIfAbsent(id) { PlainToolWindow(it) }

  fun registerToolWindow(task: RegisterToolWindowTask): ToolWindow = registerToolWindow(task.id)

  private class PlainToolWindow(override val id: String) : ToolWindowEx {
    override val contentManagerIfCreated: ContentManager = ContentManager()
    override val decorator: JComponent = InternalDecoratorImpl()
    override var isVisible: Boolean = false
    override val component: JComponent = JPanel()
    override fun show() { isVisible = true }
    override fun hide() { isVisible = false }
  }

  companion object {
    @JvmStatic fun getInstance(project: Project): ToolWindowManager = project.getService(ToolWindowManager::class.java)
  }
}
