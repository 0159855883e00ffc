package com.intellij.platform.execution.frontend.split.debugger

import com.intellij.xdebugger.XDebugSession
import com.intellij.xdebugger.XExpression
import com.intellij.xdebugger.evaluation.EvaluationMode
import com.jetbrains.codeWithMe.model.CodeWithMeEvaluateArg
import com.jetbrains.codeWithMe.model.CodeWithMeExpressionModel

/** An expression typed on the client, evaluated on the backend; [isNew] until it has been evaluated once. */
class ThinExpression(override val expression: String, val language: String?, override val mode: EvaluationMode) : XExpression {
  var isNew: Boolean = true

  fun toCodeWithMeExpressionModel(): CodeWithMeExpressionModel = CodeWithMeExpressionModel(expression, language, mode.name)

  fun toCodeWithMeEvaluateArg(session: XDebugSession): CodeWithMeEvaluateArg = CodeWithMeEvaluateArg(toCodeWithMeExpressionModel(), isNew)

  companion object {
    fun createDefault(text: String): ThinExpression = ThinExpression(text, null, EvaluationMode.EXPRESSION)
  }
}
