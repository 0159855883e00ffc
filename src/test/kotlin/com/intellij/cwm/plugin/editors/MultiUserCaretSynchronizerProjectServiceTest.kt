package com.intellij.cwm.plugin.editors

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.components.service
import com.intellij.openapi.editor.Document
import com.intellij.openapi.editor.EditorFactory
import com.intellij.openapi.fileEditor.TextEditor
import com.intellij.openapi.fileEditor.impl.FileEditorManagerImpl
import com.intellij.openapi.project.ProjectManager
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import testkit.startApplication
import java.nio.file.Path

class MultiUserCaretSynchronizerProjectServiceTest {
  @Test
  fun `J004-14 the local caret of the selected editor is registered for sync`(@TempDir folder: Path) {
    val app = startApplication()
    try {
      val project = ProjectManager.getInstance().loadAndOpenProject("$folder")!!
      val editor = EditorFactory.getInstance().createEditor(Document("text"))
      project.service<FileEditorManagerImpl>().openEditor(object : TextEditor {
        override val editor = editor
        override val file = null
      })
      val synchronizer = project.service<MultiUserCaretSynchronizerProjectService>()
      val deadline = System.currentTimeMillis() + 5_000
      while (synchronized(synchronizer.carets) { synchronizer.carets[ClientId.localId] } == null && System.currentTimeMillis() < deadline) Thread.sleep(5)
      assertSame(editor, synchronized(synchronizer.carets) { synchronizer.carets[ClientId.localId] })
    }
    finally {
      app.dispose()
    }
  }
}
