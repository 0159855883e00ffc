// Stand-in for the IDE's bundled Shell Script plug-in: runs a shell script in a terminal tab of the project.
package com.intellij.sh.run.terminal

import com.intellij.openapi.project.Project
import com.intellij.openapi.util.Pair
import com.intellij.terminal.ui.TerminalWidget
import com.intellij.ui.content.Content
import org.jetbrains.plugins.terminal.TerminalToolWindowManager

open class ShTerminalRunner {
  /** The terminal tab [content] and its widget, if the tab holds a terminal the script can run in. */
  open fun getSuitableProcess(project: Project, content: Content, workingDirectory: String): Pair<Content, TerminalWidget>? =
    TerminalToolWindowManager.getInstance(project).findWidgetByContent(content)?.let { Pair(content, it) }
}
