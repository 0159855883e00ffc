package com.jetbrains.rdserver.codeInsight

import com.intellij.openapi.editor.Document
import com.intellij.openapi.editor.EditorGutter
import com.intellij.openapi.editor.ex.EditorEx
import com.intellij.openapi.vfs.VirtualFile
import com.intellij.platform.execution.frontend.split.openProject
import com.intellij.platform.execution.frontend.split.sessionOf
import com.jetbrains.rd.ide.model.HyperlinkHighlightingArgs
import com.jetbrains.rd.ide.model.HyperlinkHighlightingMode
import com.jetbrains.rd.ide.model.HyperlinkHighlightingResult
import com.jetbrains.rd.ide.model.RdTextRange
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import testkit.startApplication
import javax.swing.JScrollPane

class BackendCtrlClickHostTest {
  @Test
  fun `J010-12 Ctrl+hover over a name gives its range and hint through the registered fetcher`() = runBlocking {
    val app = startApplication()
    try {
      val host = BackendCtrlClickHost(sessionOf(openProject()))
      val editor = object : EditorEx {
        override val document = Document("val answer = 42")
        override val gutter = object : EditorGutter {}
        override val isDisposed = false
        override val scrollPane = JScrollPane()
        override val component = scrollPane
        override val virtualFile = object : VirtualFile() { override val name = "a.kt"; override val url = "temp:///a.kt" }
      }
      val result = host.fetchHyperlink(editor, HyperlinkHighlightingArgs(6, HyperlinkHighlightingMode.GotoDeclaration)) as HyperlinkHighlightingResult
      assertEquals(RdTextRange(4, 10), result.range)
      assertEquals("answer", result.hintMessage)
      assertNull(host.fetchHyperlink(editor, HyperlinkHighlightingArgs(6, HyperlinkHighlightingMode.None)))
    }
    finally {
      app.dispose()
    }
  }
}
