/*
 * Evaluates debugger expressions for a stack frame by forwarding them to the frame model's remote
 * tasks and turning each task outcome into a callback or promise result. Both public evaluate
 * overloads end in the private one, which takes a ThinExpression; plain strings are wrapped in
 * EXPRESSION mode. Before any remote call, evaluation and expression-info lookups check that the
 * permission host grants write access. The lifetime passed to the constructor is used to start and
 * advise tasks, and it is also handed to the values built from results.
 */
package com.intellij.platform.execution.frontend.split.debugger

import com.intellij.openapi.editor.Document
import com.intellij.openapi.project.Project
import com.intellij.openapi.util.TextRange
import com.intellij.xdebugger.XDebugSession
import com.intellij.xdebugger.XExpression
import com.intellij.xdebugger.XSourcePosition
import com.intellij.xdebugger.evaluation.EvaluationMode
import com.intellij.xdebugger.evaluation.ExpressionInfo
import com.intellij.xdebugger.evaluation.XDebuggerEvaluator
import com.jetbrains.codeWithMe.model.GetExpressionInfoAtOffsetArg
import com.jetbrains.codeWithMe.model.StackFrameModel
import com.jetbrains.codeWithMe.model.ValueModel
import com.jetbrains.rd.framework.RdTaskResult
import com.jetbrains.rd.ide.model.RdTextRange
import com.jetbrains.rd.platform.codeWithMe.PlatformSplitBundle
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdclient.document.getDocumentId
import com.jetbrains.rdclient.util.idea.toIdeaRange
import com.jetbrains.thinclient.PlatformFrontendSplitBundle
import com.jetbrains.thinclient.services.ThinClientPermissionHost
import org.jetbrains.concurrency.AsyncPromise
import org.jetbrains.concurrency.Promise

class ThinClientDebuggerEvaluator(lifetime: Lifetime, session: XDebugSession, frameModel: StackFrameModel) : XDebuggerEvaluator() {

  val lifetime: Lifetime = lifetime
  val session: XDebugSession = session

  private val frameModel: StackFrameModel = frameModel

  override fun evaluate(expression: XExpression, callback: XEvaluationCallback, expressionPosition: XSourcePosition?) {
    // A ThinExpression keeps its own mode, and isNew is cleared as soon as the request is started,
    // before the result arrives. Any other XExpression is reduced to its text, so its own mode is
    // replaced by EXPRESSION.
    if (expression is ThinExpression) {
      evaluate(expression, callback)
      expression.isNew = false
    }
    else evaluate(expression.expression, callback, expressionPosition)
  }

  override fun evaluate(expression: String, callback: XEvaluationCallback, expressionPosition: XSourcePosition?) {
    evaluate(ThinExpression(expression, null, EvaluationMode.EXPRESSION), callback)
  }

  /**
   * Without write access this reports an error and never contacts the frame model; otherwise each
   * of the three task outcomes becomes exactly one callback call.
   */
  private fun evaluate(thinExpression: ThinExpression, callback: XEvaluationCallback) {
    if (!isEvaluationEnabled()) {
      callback.errorOccurred(PlatformSplitBundle.message("debugger.evaluation.no.access"))
      return
    }

    frameModel.evaluateExpression
      .start(lifetime, thinExpression.toCodeWithMeEvaluateArg(session))
      .result
      .advise(lifetime) { result ->
        when(result) {
          is RdTaskResult.Success ->
            callback.evaluated(ThinClientNamedValue(lifetime, session, result.value as ValueModel))
          is RdTaskResult.Fault ->
            callback.errorOccurred(result.error.reasonMessage)
          is RdTaskResult.Cancelled ->
            callback.errorOccurred(PlatformFrontendSplitBundle.message("debugger.task.canceled"))
        }
      }
  }

  /**
   * The promise resolves to null when the document has no id, when evaluation is disabled, when
   * the task does not succeed, or when it succeeds with a null range. Otherwise it resolves to an
   * ExpressionInfo for the returned range.
   */
  override fun getExpressionInfoAtOffsetAsync(
    project: Project,
    document: Document,
    offset: Int,
    sideEffectsAllowed: Boolean,
  ): Promise<ExpressionInfo?> {
    val promise = AsyncPromise<ExpressionInfo?>()
    val documentId = document.getDocumentId(project)

    if (documentId == null || !isEvaluationEnabled()) {
      promise.setResult(null)
      return promise
    }

    frameModel.getExpressionInfoAtOffset
      .start(GetExpressionInfoAtOffsetArg(documentId, offset, sideEffectsAllowed))
      .result
      .advise(lifetime) {
        if (it is RdTaskResult.Success) {
          // The remote range is converted to an IDE TextRange; the null check on the cast lets a
          // successful task still yield no expression.
          val range: TextRange? = (it.value as RdTextRange?)?.toIdeaRange()
          promise.setResult(range?.let { textRange -> ExpressionInfo(textRange) })
        }
        else promise.setResult(null)
      }

    return promise
  }

  /**
   * Evaluation and hover lookups are allowed only to clients with write access.
   */
  private fun isEvaluationEnabled(): Boolean = ThinClientPermissionHost.getInstance().hasWriteAccess()
}
