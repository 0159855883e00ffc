package com.jetbrains.rdserver.fileEditors

import com.intellij.openapi.fileEditor.FileEditor
import com.intellij.openapi.fileEditor.FileEditorProvider
import com.intellij.openapi.fileEditor.impl.EditorComposite
import com.intellij.openapi.fileEditor.impl.FileEditorManagerImpl
import com.intellij.openapi.fileEditor.impl.FileEditorOpenOptions
import com.intellij.openapi.project.Project
import com.intellij.openapi.vfs.VirtualFile
import com.intellij.platform.execution.frontend.split.openProject
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test
import testkit.startApplication

class GuestFileEditorManagerTest {
  private class Provider(val accepts: Boolean) : FileEditorProvider {
    override fun accept(project: Project, file: VirtualFile) = accepts
    override fun createEditor(project: Project, file: VirtualFile) = object : FileEditor { override val file = file }
  }

  @Test
  fun `J010-36 a guest opens a file in the editors of the providers that accept it, shared with the host`() = runBlocking {
    val app = startApplication()
    try {
      val project = openProject()
      val file = object : VirtualFile() { override val name = "a.txt"; override val url = "temp:///a.txt" }
      val shared = FileEditorManagerImpl()
      val composite = project.getService(GuestFileEditorManager::class.java)
        .openFileAsync(file, FileEditorOpenOptions(), listOf(Provider(false), Provider(true)), shared) as EditorComposite
      val editor = composite.selectedEditorWithProvider.value!!
      assertSame(file, editor.fileEditor.file)
      assertEquals(listOf(editor.fileEditor), shared.allEditors.toList())
    }
    finally {
      app.dispose()
    }
  }
}
