// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the editors open in a project. The stand-in
// has no editor tabs: the IDE's part selects a text editor, or none.
package com.intellij.openapi.fileEditor

import com.intellij.openapi.components.Service
import com.intellij.openapi.editor.Editor
import com.intellij.openapi.project.Project

@Service(Service.Level.PROJECT)
class FileEditorManager(private val project: Project) {
  /** The text editor of the selected tab, if any. */
  @Volatile
  var selectedTextEditor: Editor? = null

  companion object {
    @JvmStatic fun getInstance(project: Project): FileEditorManager = project.getService(FileEditorManager::class.java)
  }
}
