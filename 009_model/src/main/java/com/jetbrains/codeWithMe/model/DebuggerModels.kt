package com.jetbrains.codeWithMe.model

import com.intellij.platform.project.ProjectId
import com.jetbrains.rd.framework.IRdCall
import com.jetbrains.rd.ide.model.DocumentExtension
import com.jetbrains.rd.ide.model.RdDocumentId
import com.jetbrains.rd.ide.model.RdFileId
import com.jetbrains.rd.ide.model.SourcePositionBase
import com.jetbrains.rd.ide.model.RdTextRange

/** A debug session of the backend: the run it belongs to and its id across clients. */
class DebugSessionModel(val executionId: Long, val globalSessionId: String)

/** A position in a shared file. */
class SourcePositionModel(val fileId: RdFileId, val filePath: String, line: Int, offset: Int) : SourcePositionBase(line, offset)

/** An expression typed on the client, in the form the backend evaluates. */
data class CodeWithMeExpressionModel(val expression: String, val language: String?, val mode: String)

/** Asks the backend to evaluate an expression; [isNew] while it was not evaluated before. */
data class CodeWithMeEvaluateArg(val expression: CodeWithMeExpressionModel, val isNew: Boolean)

data class GetExpressionInfoAtOffsetArg(val documentId: RdDocumentId, val offset: Int, val sideEffectsAllowed: Boolean)

/** A stack frame of a suspended backend session: evaluation answers a [ValueModel], expression lookup an [RdTextRange]. */
class StackFrameModel(
  val evaluateExpression: IRdCall<CodeWithMeEvaluateArg, Any?>,
  val getExpressionInfoAtOffset: IRdCall<GetExpressionInfoAtOffsetArg, Any?>,
)

/** A value the backend evaluated; it can be changed there. */
class ValueModel(
  val name: String,
  val setValue: IRdCall<String, Unit>,
  val getInitialValueEditorText: IRdCall<Unit, String>,
)

/** The backend context of a watch editor's document. */
data class DebuggerWatchesInfo(
  val projectId: ProjectId,
  val expression: CodeWithMeExpressionModel,
  val sourcePosition: SourcePositionModel?,
) : DocumentExtension()

/** The backend context of a breakpoint condition editor's document. */
data class BreakpointConditionInfo(
  val projectId: ProjectId,
  val expression: CodeWithMeExpressionModel,
  val breakpointId: Int,
  val sourcePosition: SourcePositionModel?,
) : DocumentExtension()

/** A breakpoint type of the backend. */
open class BreakpointTypeModel(val id: String, val title: String)

/** A line breakpoint type of the backend. */
class LineBreakpointTypeModel(id: String, title: String) : BreakpointTypeModel(id, title)
