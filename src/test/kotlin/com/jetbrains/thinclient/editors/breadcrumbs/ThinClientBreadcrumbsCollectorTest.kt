package com.jetbrains.thinclient.editors.breadcrumbs

import com.intellij.openapi.editor.Document
import com.intellij.openapi.editor.EditorFactory
import com.intellij.openapi.project.ProjectManager
import com.intellij.platform.execution.frontend.split.AnsweringCall
import com.jetbrains.rd.framework.RdTaskResult
import com.jetbrains.rd.ide.model.CrumbAction
import com.jetbrains.rd.ide.model.CrumbActionEvent
import com.jetbrains.rd.ide.model.CrumbSession
import com.jetbrains.rd.ide.model.TextControlId
import com.jetbrains.rd.ide.model.TextControlModel
import com.jetbrains.rdclient.document.textControlModels
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import testkit.startApplication
import java.awt.event.ActionEvent
import java.nio.file.Files

class ThinClientBreadcrumbsCollectorTest {
  @Test
  fun `J002T-40 crumbs are asked at the editor's offset and a crumb's action runs on the backend`() {
    val app = startApplication()
    try {
      val editor = EditorFactory.getInstance().createEditor(Document("fun main() {}"))
      val model = TextControlModel(TextControlId("Main.kt"))
      textControlModels[editor] = model
      runBlocking { ThinClientBreadcrumbsCollector().computeCrumbs(editor, 5) }
      assertEquals(CrumbSession(5, 0), model.crumbsSession.value)

      val project = ProjectManager.getInstance().loadAndOpenProject(Files.createTempDirectory("crumbs").toString())!!
      val execute = AnsweringCall<CrumbActionEvent, Unit> { RdTaskResult.Success(Unit) }
      val action = ThinClientBreadcrumbsCollector.RdCrumb(project, listOf(CrumbAction("Copy", execute))).getContextActions().single()
      action.actionPerformed(ActionEvent(editor, ActionEvent.ACTION_PERFORMED, "copy", 42, ActionEvent.CTRL_MASK))
      assertEquals(listOf(CrumbActionEvent(ActionEvent.ACTION_PERFORMED, "copy", 0, ActionEvent.CTRL_MASK)), execute.requests)
    }
    finally {
      app.dispose()
    }
  }
}
