// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): expression evaluation in a debug session.
package com.intellij.xdebugger.evaluation

import com.intellij.openapi.editor.Document
import com.intellij.openapi.project.Project
import com.intellij.openapi.util.TextRange
import com.intellij.xdebugger.XExpression
import com.intellij.xdebugger.XSourcePosition
import com.intellij.xdebugger.frame.XValue
import org.jetbrains.concurrency.Promise
import org.jetbrains.concurrency.resolvedPromise

enum class EvaluationMode { EXPRESSION, CODE_FRAGMENT }

class ExpressionInfo(val textRange: TextRange)

abstract class XDebuggerEvaluator {
  interface XEvaluationCallback {
    fun evaluated(result: XValue)
    fun errorOccurred(errorMessage: String)
  }

  abstract fun evaluate(expression: String, callback: XEvaluationCallback, expressionPosition: XSourcePosition?)

  open fun evaluate(expression: XExpression, callback: XEvaluationCallback, expressionPosition: XSourcePosition?) =
    evaluate(expression.expression, callback, expressionPosition)

  open fun getExpressionInfoAtOffsetAsync(project: Project, document: Document, offset: Int, sideEffectsAllowed: Boolean): Promise<ExpressionInfo?> =
    resolvedPromise(null)
}
