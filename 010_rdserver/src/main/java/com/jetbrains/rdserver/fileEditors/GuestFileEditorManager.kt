package com.jetbrains.rdserver.fileEditors

import com.intellij.openapi.application.EDT
import com.intellij.openapi.fileEditor.FileEditorComposite
import com.intellij.openapi.fileEditor.FileEditorProvider
import com.intellij.openapi.fileEditor.ex.FileEditorManagerEx
import com.intellij.openapi.fileEditor.ex.FileEditorWithProvider
import com.intellij.openapi.fileEditor.impl.EditorComposite
import com.intellij.openapi.fileEditor.impl.FileEditorOpenOptions
import com.intellij.openapi.project.Project
import com.intellij.openapi.vfs.VirtualFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Opens files in a guest's editors: one composite a file, of the editors its providers make. */
class GuestFileEditorManager(private val project: Project) {
  suspend fun openFileAsync(file: VirtualFile, options: FileEditorOpenOptions, providers: List<FileEditorProvider>,
                            sharedFileEditorManager: FileEditorManagerEx?): FileEditorComposite =
    withContext(Dispatchers.EDT) {
      GuestFileEditorManagerOpenFileAsyncClosure4(this@GuestFileEditorManager, file, options, project, providers, sharedFileEditorManager)(this)
    }

  internal fun doOpenInEdt(file: VirtualFile, options: FileEditorOpenOptions, project: Project, providers: List<FileEditorProvider>,
                           sharedFileEditorManager: FileEditorManagerEx?): FileEditorComposite {
    val editors = providers.filter { it.accept(project, file) }.map { FileEditorWithProvider(it.createEditor(project, file), it) }
    editors.forEach { sharedFileEditorManager?.openEditor(it.fileEditor) }
    return EditorComposite(editors)
  }
}
