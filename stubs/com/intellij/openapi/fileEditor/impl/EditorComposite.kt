// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the editors opened for one file, one of them
// selected.
package com.intellij.openapi.fileEditor.impl

import com.intellij.openapi.fileEditor.FileEditorComposite
import com.intellij.openapi.fileEditor.ex.FileEditorWithProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

open class EditorComposite(editors: List<FileEditorWithProvider>) : FileEditorComposite {
  private val selected = MutableStateFlow(editors.firstOrNull())

  val selectedEditorWithProvider: StateFlow<FileEditorWithProvider?> get() = selected

  fun setSelectedEditor(editor: FileEditorWithProvider) {
    selected.value = editor
  }
}
