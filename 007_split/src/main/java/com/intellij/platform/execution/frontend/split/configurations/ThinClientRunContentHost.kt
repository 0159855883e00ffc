package com.intellij.platform.execution.frontend.split.configurations

import com.intellij.execution.ui.ConsoleView
import com.intellij.openapi.editor.Editor
import com.intellij.openapi.project.Project
import com.jetbrains.rd.ide.model.TextControlId
import com.jetbrains.rdclient.editors.toEditorOrNull
import java.awt.BorderLayout
import javax.swing.JComponent
import javax.swing.JPanel

/** The run content of backend runs on the client. */
internal object ThinClientRunContentHost {
  /** A console that shows the backend's text control [textControlId] (its editor, once the client has opened it). */
  fun createTextControlConsole(project: Project, textControlId: TextControlId?): ConsoleView = TextControlConsole(textControlId?.let(::toEditorOrNull))

  private class TextControlConsole(val editor: Editor?) : ConsoleView {
    private val panel = JPanel(BorderLayout()).apply { editor?.let { add(it.component) } }
    override fun getComponent(): JComponent = panel
    override fun getPreferredFocusableComponent(): JComponent = panel
    override fun print(text: String) {}
    override fun dispose() {}
  }
}
