package com.intellij.platform.execution.frontend.split.debugger

import com.intellij.openapi.actionSystem.CommonDataKeys
import com.intellij.execution.RunnerAndConfigurationSettings
import com.intellij.execution.configurations.RunConfiguration
import com.intellij.execution.ui.RUN_CONFIGURATION_KEY
import com.jetbrains.rd.ide.model.RunConfigurationTimestampModel
import com.intellij.openapi.editor.Document
import com.intellij.openapi.editor.EditorFactory
import com.intellij.openapi.project.Project
import com.intellij.platform.execution.frontend.split.AnsweringCall
import com.intellij.platform.execution.frontend.split.dataContext
import com.intellij.platform.execution.frontend.split.openProject
import com.intellij.platform.project.ProjectId
import com.intellij.util.ThreeState
import com.intellij.xdebugger.XDebugSession
import com.intellij.xdebugger.XDebuggerManager
import com.intellij.xdebugger.XDebuggerUtil
import com.intellij.xdebugger.evaluation.ExpressionInfo
import com.intellij.xdebugger.evaluation.XDebuggerEvaluator
import com.intellij.xdebugger.frame.XValue
import com.intellij.xdebugger.frame.XValueModifier
import com.intellij.xdebugger.impl.XDebugSessionImpl
import com.intellij.xdebugger.impl.XDebuggerUtilImpl
import com.intellij.xdebugger.impl.breakpoints.XLineBreakpointManager
import com.intellij.xdebugger.impl.frame.XWatchesViewImpl
import com.intellij.xdebugger.impl.ui.XDebugSessionTab
import com.intellij.xdebugger.impl.ui.tree.XDebuggerTree
import com.intellij.xdebugger.impl.ui.tree.nodes.XValueNodeImpl
import com.jetbrains.codeWithMe.model.BreakpointConditionInfo
import com.jetbrains.codeWithMe.model.CodeWithMeEvaluateArg
import com.jetbrains.codeWithMe.model.DebugSessionModel
import com.jetbrains.codeWithMe.model.DebuggerWatchesInfo
import com.jetbrains.codeWithMe.model.SourcePositionModel
import com.jetbrains.codeWithMe.model.StackFrameModel
import com.jetbrains.codeWithMe.model.ValueModel
import com.jetbrains.rd.framework.RdTaskResult
import com.jetbrains.rd.ide.model.BreakpointLineTimestampModel
import com.jetbrains.rd.ide.model.DebuggerLineNumberTimestampModel
import com.jetbrains.rd.ide.model.DebuggerTreeSelectedNodesTimestampModel
import com.jetbrains.rd.ide.model.DebuggerTreeTimestampModel
import com.jetbrains.rd.ide.model.GutterActiveLineTimestampModel
import com.jetbrains.rd.ide.model.RdDocumentId
import com.jetbrains.rd.ide.model.RdFileId
import com.jetbrains.rd.ide.model.RdTextRange
import com.jetbrains.rdclient.actions.cwm.ActionTimestampModelProvider
import com.jetbrains.rdclient.document.DOCUMENT_ID_KEY
import com.jetbrains.rdclient.document.FrontendDocumentExtensionsProvider
import com.jetbrains.rdclient.editors.FrontendTextControlBindingPolicy
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.thinclient.fs.ThinClientVirtualFileManager
import com.jetbrains.thinclient.services.ThinClientPermissionHost
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import testkit.startApplication
import java.util.concurrent.TimeUnit
import java.awt.Point
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import com.intellij.xdebugger.impl.evaluate.quick.common.ValueHintType

class ThinClientDebuggerTest {
  private class Recorder : XDebuggerEvaluator.XEvaluationCallback, XValueModifier.XModificationCallback {
    val events = ArrayList<Any>()
    override fun evaluated(result: XValue) { events.add(result) }
    override fun errorOccurred(errorMessage: String) { events.add("error: $errorMessage") }
    override fun valueModified() { events.add("modified") }
  }

  private val setValue = AnsweringCall<String, Unit> { if (it == "bad") RdTaskResult.Fault(IllegalStateException("bad value")) else RdTaskResult.Success(Unit) }
  private val value = ValueModel("x", setValue, AnsweringCall { RdTaskResult.Success("1") })
  private val evaluate = AnsweringCall<CodeWithMeEvaluateArg, Any?> { RdTaskResult.Success(value) }
  private val expressionInfo = AnsweringCall<Any?, Any?> { RdTaskResult.Success(RdTextRange(4, 9)) }

  private fun session(project: Project): XDebugSessionImpl = XDebugSessionImpl(project) { ThinClientDebugProcess(it, DebugSessionModel(42, "session-1")) }

  @Test
  fun `J007-13 expressions are evaluated on the backend only with write access`() {
    val app = startApplication()
    try {
      val project = openProject()
      @Suppress("UNCHECKED_CAST")
      val evaluator = ThinClientDebuggerEvaluator(Lifetime.Eternal, session(project), StackFrameModel(evaluate, expressionInfo as AnsweringCall<com.jetbrains.codeWithMe.model.GetExpressionInfoAtOffsetArg, Any?>))
      val callback = Recorder()
      evaluator.evaluate("x + 1", callback, null)
      assertTrue(evaluate.requests.isEmpty())
      assertTrue((callback.events.single() as String).startsWith("error: "))

      ThinClientPermissionHost.getInstance().writeAccess = true
      val expression = ThinExpression.createDefault("x")
      evaluator.evaluate(expression, callback, null)
      evaluator.evaluate(expression, callback, null)
      assertEquals(listOf(true, false), evaluate.requests.map { it.isNew })
      assertEquals(value, (callback.events[1] as ThinClientNamedValue).model)

      val document = Document("val x = 1").also { it.putUserData(DOCUMENT_ID_KEY, RdDocumentId(3)) }
      val info = evaluator.getExpressionInfoAtOffsetAsync(project, document, 5, false).blockingGet(1, TimeUnit.SECONDS)
      assertEquals(4 until 9, info!!.textRange.startOffset until info.textRange.endOffset)
      assertNull(evaluator.getExpressionInfoAtOffsetAsync(project, Document("y"), 0, false).blockingGet(1, TimeUnit.SECONDS))
    }
    finally {
      app.dispose()
    }
  }

  @Test
  fun `J007-14 a value is set on the backend and its fault is reported`() {
    val app = startApplication()
    try {
      val modifier = ThinClientNamedValue(Lifetime.Eternal, session(openProject()), value).modifier
      val callback = Recorder()
      modifier.setValue(ThinExpression.createDefault("2"), callback)
      modifier.setValue(ThinExpression.createDefault("bad"), callback)
      assertEquals(listOf("2", "bad"), setValue.requests)
      assertEquals("modified", callback.events[0])
      assertTrue((callback.events[1] as String).contains("bad value"))
    }
    finally {
      app.dispose()
    }
  }

  @Test
  fun `J007-16 watch and condition editors carry their backend context and are always bound`() {
    val app = startApplication()
    try {
      val projectId = ProjectId("p")
      val file = ThinClientVirtualFileManager.getInstance().getVirtualFile(RdFileId(5))
      val position = XDebuggerUtil.getInstance().createPosition(file, 3)
      val watch = ThinClientEditorsProviderBase(ThinClientEditorsProviderBase.Kind.Watch).createDocument(projectId, null, position)
      watch.text = "a.b"
      val watchInfo = FrontendDocumentExtensionsProvider.collectExtensions(watch).single() as DebuggerWatchesInfo
      assertEquals("a.b", watchInfo.expression.expression)
      assertEquals(RdFileId(5), watchInfo.sourcePosition!!.fileId)

      val condition = ThinClientBreakpointConditionEditorsProvider(11).createDocument(projectId, ThinExpression.createDefault("i > 2"), null)
      val conditionInfo = FrontendDocumentExtensionsProvider.collectExtensions(condition).single() as BreakpointConditionInfo
      assertEquals(11, conditionInfo.breakpointId)
      assertEquals("i > 2", conditionInfo.expression.expression)
      assertNull(conditionInfo.sourcePosition)

      assertTrue(FrontendDocumentExtensionsProvider.collectExtensions(Document("plain")).isEmpty())
      assertEquals(ThreeState.YES, FrontendTextControlBindingPolicy.shouldBind(EditorFactory.getInstance().createEditor(watch)))
      assertEquals(ThreeState.UNSURE, FrontendTextControlBindingPolicy.shouldBind(EditorFactory.getInstance().createEditor(Document("plain"))))
    }
    finally {
      app.dispose()
    }
  }

  @Test
  fun `J007-17 source positions go to the protocol and back by line or by offset`() {
    val app = startApplication()
    try {
      val file = ThinClientVirtualFileManager.getInstance().getVirtualFile(RdFileId(9))
      val model = XDebuggerUtil.getInstance().createPosition(file, 12).toModel()
      assertEquals(RdFileId(9), model.fileId)
      val byLine = model.fromModel()!!
      assertSame(file, byLine.file)
      assertEquals(12, byLine.line)
      assertEquals(40, SourcePositionModel(RdFileId(9), "INVALID", 0, 40).fromModel()!!.offset)
    }
    finally {
      app.dispose()
    }
  }

  @Test
  fun `J007-11 forwarded actions name the line, the tree nodes, the watches session or the run configuration they ran on`() {
    val app = startApplication()
    try {
      val project = openProject()
      fun model(vararg data: Pair<com.intellij.openapi.actionSystem.DataKey<*>, Any?>) =
        ActionTimestampModelProvider.createTimestampModel("action", dataContext(*data))

      assertEquals(BreakpointLineTimestampModel(4), model(XLineBreakpointManager.BREAKPOINT_LINE_KEY to 4))
      assertEquals(DebuggerLineNumberTimestampModel(6), model(XDebuggerUtilImpl.LINE_NUMBER to 6))
      val root = XValueNodeImpl("root", null)
      val child = XValueNodeImpl("child", XValueNodeImpl("parent", root))
      assertEquals(DebuggerTreeSelectedNodesTimestampModel(listOf(listOf("parent", "child"))), model(XDebuggerTree.SELECTED_NODES to listOf(child)))

      val tree = XDebuggerTree()
      val session = session(project).also { it.sessionTab = XDebugSessionTab(XWatchesViewImpl(tree)) }
      XDebuggerManager.getInstance(project).debugSessions.add(session)
      assertEquals(DebuggerTreeTimestampModel("session-1"), model(XDebuggerTree.XDEBUGGER_TREE_KEY to tree, CommonDataKeys.PROJECT to project))
      assertNull(model(XDebuggerTree.XDEBUGGER_TREE_KEY to XDebuggerTree(), CommonDataKeys.PROJECT to project))

      val editor = EditorFactory.getInstance().createEditor(Document(""))
      (editor.gutter as javax.swing.JComponent).putClientProperty("active.line.number", 8)
      assertEquals(GutterActiveLineTimestampModel(8), model(CommonDataKeys.EDITOR to editor))
      val configuration = object : RunConfiguration {
        override val project = project
        override val name = "app"
        override fun getIcon() = null
      }
      assertEquals(RunConfigurationTimestampModel("cfg-1"), model(RUN_CONFIGURATION_KEY to RunnerAndConfigurationSettings(configuration, "cfg-1")))
      assertNull(model())
    }
    finally {
      app.dispose()
    }
  }

  @Test
  fun `J007-15 a value hint is built once it may be shown and only for a range inside the document`() {
    val app = startApplication()
    try {
      val project = openProject()
      ThinClientPermissionHost.getInstance().writeAccess = true
      @Suppress("UNCHECKED_CAST")
      val evaluator = ThinClientDebuggerEvaluator(Lifetime.Eternal, session(project), StackFrameModel(evaluate, expressionInfo as AnsweringCall<com.jetbrains.codeWithMe.model.GetExpressionInfoAtOffsetArg, Any?>))
      val bridge = RemotePluginsQuickEvaluateHandlerBridge(evaluator)
      fun hint(text: String, canShow: Boolean) = runBlocking {
        val editor = EditorFactory.getInstance().createEditor(Document(text).also { it.putUserData(DOCUMENT_ID_KEY, RdDocumentId(1)) })
        bridge.createValueHintAsync(this, project, ProjectId("p"), editor, Point(1, 2), ValueHintType.MOUSE_OVER_HINT, 5, CompletableDeferred(canShow)).await()
      }
      assertEquals(9, hint("val name = 1", true)!!.expressionInfo.textRange.endOffset)
      assertNull(hint("val name = 1", false))
      assertNull(hint("val n", true))
    }
    finally {
      app.dispose()
    }
  }
}
