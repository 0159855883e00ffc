package com.intellij.platform.execution.frontend.split.debugger

import com.intellij.openapi.diagnostic.logger
import com.intellij.openapi.editor.Editor
import com.intellij.openapi.project.Project
import com.intellij.platform.debugger.impl.frontend.evaluate.quick.common.RemoteValueHint
import com.intellij.platform.project.ProjectId
import com.intellij.xdebugger.evaluation.XDebuggerEvaluator
import com.intellij.xdebugger.impl.evaluate.quick.common.ValueHintType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import org.jetbrains.concurrency.await
import java.awt.Point

internal val LOG = logger<RemotePluginsQuickEvaluateHandlerBridge>()

/** Value hints of a backend debug session: the expression at the offset is asked of the session's evaluator. */
internal class RemotePluginsQuickEvaluateHandlerBridge(private val evaluator: XDebuggerEvaluator) {
  fun createValueHintAsync(
    scope: CoroutineScope, project: Project, projectId: ProjectId, editor: Editor, point: Point, type: ValueHintType, offset: Int,
    canShowHint: Deferred<Boolean>,
  ): Deferred<RemoteValueHint?> {
    val document = editor.document
    val expressionInfo = scope.async { evaluator.getExpressionInfoAtOffsetAsync(project, document, offset, type != ValueHintType.MOUSE_OVER_HINT).await() }
    val hint = RemotePluginsQuickEvaluateHandlerBridgeCreateValueHintAsyncHintDeferredClosure(
      canShowHint, expressionInfo, document, project, projectId, editor, point, type, offset)
    return scope.async { hint(this) }
  }
}
