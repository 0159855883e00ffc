package com.intellij.platform.execution.frontend.split.debugger

import com.intellij.openapi.editor.Document
import com.intellij.openapi.util.Key
import com.intellij.platform.project.ProjectId
import com.intellij.xdebugger.XSourcePosition

/** Creates the documents of the client's watch and breakpoint condition editors, marked with their backend context. */
open class ThinClientEditorsProviderBase(private val kind: Kind) {
  enum class Kind { Watch, BreakpointCondition }

  /** The source position an editor's expression is evaluated at; it may be unknown (null). */
  class SourcePositionBox(val value: XSourcePosition?)

  open fun createDocument(projectId: ProjectId, expression: ThinExpression?, sourcePosition: XSourcePosition?): Document =
    Document(expression?.expression ?: "").also {
      it.putUserData(KIND, kind)
      it.putUserData(PROJECT_ID, projectId)
      it.putUserData(SOURCE_POSITION, SourcePositionBox(sourcePosition))
      it.putUserData(INITIAL_EXPRESSION, expression)
    }

  companion object {
    private val KIND = Key.create<Kind>("thin.client.debugger.editor.kind")
    private val PROJECT_ID = Key.create<ProjectId>("thin.client.debugger.editor.project.id")
    private val SOURCE_POSITION = Key.create<SourcePositionBox>("thin.client.debugger.editor.source.position")
    private val INITIAL_EXPRESSION = Key.create<ThinExpression>("thin.client.debugger.editor.expression")

    fun getProviderKind(document: Document): Kind? = document.getUserData(KIND)
    fun getSourcePosition(document: Document): SourcePositionBox? = document.getUserData(SOURCE_POSITION)
    fun getInitialExpression(document: Document): ThinExpression? = document.getUserData(INITIAL_EXPRESSION)
    fun getDebuggerRdProjectId(document: Document): ProjectId? = document.getUserData(PROJECT_ID)
  }
}
