// Stand-in for the IDE's bundled Terminal plug-in: the Terminal tool window of a project, its shell widgets and
// their tabs. The stand-in starts no shell: whoever starts the process sets the widget's connection.
package org.jetbrains.plugins.terminal

import com.intellij.openapi.components.Service
import com.intellij.openapi.project.Project
import com.intellij.terminal.JBTerminalWidget
import com.intellij.terminal.ui.TerminalWidget
import com.intellij.ui.content.Content
import java.util.concurrent.ConcurrentHashMap

open class ShellTerminalWidget : JBTerminalWidget() {
  companion object {
    @JvmStatic fun asShellJediTermWidget(widget: TerminalWidget): ShellTerminalWidget? = widget as? ShellTerminalWidget
  }
}

@Service(Service.Level.PROJECT)
class TerminalToolWindowManager(private val project: Project) {
  private val widgets = ConcurrentHashMap<Content, TerminalWidget>()

  val terminalWidgets: Set<TerminalWidget> get() = widgets.values.toSet()

  /** The terminal tabs. */
  val contents: Set<Content> get() = widgets.keys.toSet()

  /** Opens a new terminal tab; [shellCommand] is the command its process is to run. */
  fun createNewSession(startupWidget: TerminalWidget?, tabName: String?, shellCommand: List<String>?,
                       requestFocus: Boolean, deferSessionStartUntilUiShown: Boolean): TerminalWidget {
    val widget = startupWidget ?: ShellTerminalWidget()
    widgets[Content(tabName.orEmpty())] = widget
    return widget
  }

  fun findWidgetByContent(content: Content): TerminalWidget? = widgets[content]

  companion object {
    @JvmStatic fun getInstance(project: Project): TerminalToolWindowManager = project.getService(TerminalToolWindowManager::class.java)
  }
}
