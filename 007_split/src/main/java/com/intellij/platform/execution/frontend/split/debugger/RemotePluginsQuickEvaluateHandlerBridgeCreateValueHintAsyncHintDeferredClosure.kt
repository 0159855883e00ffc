/*
 * Implements the hint-building step as a suspend function value that takes a coroutine scope. It
 * awaits the permission check and then the expression lookup, one after the other, and checks the
 * expression's range against the document before it constructs the hint.
 */
package com.intellij.platform.execution.frontend.split.debugger

import com.intellij.openapi.editor.Document
import com.intellij.openapi.editor.Editor
import com.intellij.openapi.project.Project
import com.intellij.platform.debugger.impl.frontend.evaluate.quick.common.RemoteValueHint
import com.intellij.platform.project.ProjectId
import com.intellij.xdebugger.evaluation.ExpressionInfo
import com.intellij.xdebugger.impl.evaluate.quick.common.ValueHintType

import java.awt.Point

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

/**
 * Waits until the hint may be shown and the expression is known, then builds the remote value hint
 * or returns null when the hint can't be shown or the expression range is invalid.
 */
internal class RemotePluginsQuickEvaluateHandlerBridgeCreateValueHintAsyncHintDeferredClosure(
  private val canShowHint: Deferred<Boolean>,
  private val expressionInfoDeferred: Deferred<ExpressionInfo?>,
  private val document: Document,
  private val project: Project,
  private val projectId: ProjectId,
  private val editor: Editor,
  private val point: Point,
  private val type: ValueHintType,
  private val offset: Int,
) : suspend (CoroutineScope) -> RemoteValueHint? {
  override suspend fun invoke(scope: CoroutineScope): RemoteValueHint? {
    // The permission result is awaited first, so the expression info is not awaited at all when
    // the hint is refused.
    if (!canShowHint.await()) {
      return null
    }
    val expressionInfo = expressionInfoDeferred.await() ?: return null
    val textLength = document.textLength
    val textRange = expressionInfo.textRange
    val start = textRange.startOffset
    // A valid range needs 0 <= start <= end <= textLength. With textLength 10, the range 4..12 is
    // rejected because its end is past the text, while the empty range 10..10 passes.
    if (start > textRange.endOffset || start < 0 || textRange.endOffset > textLength) {
      LOG.error("invalid range: " + textRange + ", text length = " + textLength)
      return null
    }
    // The originally requested offset is passed through unchanged, alongside the validated
    // expressionInfo.
    return RemoteValueHint(project, projectId, editor, point, type, offset, expressionInfo, true)
  }
}
