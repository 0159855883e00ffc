// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the editors open in a project. The stand-in
// opens no editors by itself; its window has no tabs.
package com.intellij.openapi.fileEditor.impl

import com.intellij.openapi.components.Service
import com.intellij.openapi.fileEditor.FileEditor
import com.intellij.openapi.fileEditor.ex.FileEditorManagerEx
import com.intellij.ui.tabs.impl.JBTabs
import java.util.concurrent.CopyOnWriteArrayList

class EditorTabbedContainer(val tabs: JBTabs?)

class EditorWindow(val tabbedPane: EditorTabbedContainer?)

class EditorsSplitters {
  var currentWindow: EditorWindow? = null
}

@Service(Service.Level.PROJECT)
class FileEditorManagerImpl : FileEditorManagerEx() {
  private val editors = CopyOnWriteArrayList<FileEditor>()
  val splitters: EditorsSplitters = EditorsSplitters()

  override val selectedEditor: FileEditor? get() = editors.lastOrNull()
  override val allEditors: Array<FileEditor> get() = editors.toTypedArray()

  /** The IDE's part when a file is opened in an editor; the last one opened is selected. */
  override fun openEditor(editor: FileEditor) {
    editors.add(editor)
  }
}
