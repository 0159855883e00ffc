// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the editors open in a project, in their
// splitters and tabs.
package com.intellij.openapi.fileEditor

import com.intellij.openapi.editor.Editor
import com.intellij.openapi.fileEditor.impl.FileEditorManagerImpl
import com.intellij.openapi.project.Project

abstract class FileEditorManager {
  abstract val selectedEditor: FileEditor?
  abstract val allEditors: Array<FileEditor>

  /** The editor of the selected tab, when it shows text. */
  val selectedTextEditor: Editor? get() = (selectedEditor as? TextEditor)?.editor

  companion object {
    @JvmStatic fun getInstance(project: Project): FileEditorManager = project.getService(FileEditorManagerImpl::class.java)
  }
}
