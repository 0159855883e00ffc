// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the editors open in a project, with how one is opened.
package com.intellij.openapi.fileEditor.ex

import com.intellij.openapi.fileEditor.FileEditor
import com.intellij.openapi.fileEditor.FileEditorManager

abstract class FileEditorManagerEx : FileEditorManager() {
  abstract fun openEditor(editor: FileEditor)
}
