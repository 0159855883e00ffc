package com.intellij.platform.execution.frontend.split.debugger

import com.intellij.openapi.editor.Document
import com.intellij.openapi.util.Key
import com.intellij.platform.project.ProjectId
import com.intellij.xdebugger.XSourcePosition

/** The breakpoint condition editors: their documents also carry the breakpoint's id. */
class ThinClientBreakpointConditionEditorsProvider(private val breakpointId: Int) : ThinClientEditorsProviderBase(Kind.BreakpointCondition) {
  override fun createDocument(projectId: ProjectId, expression: ThinExpression?, sourcePosition: XSourcePosition?): Document =
    super.createDocument(projectId, expression, sourcePosition).also { it.putUserData(BREAKPOINT_ID, breakpointId) }

  companion object {
    private val BREAKPOINT_ID = Key.create<Int>("thin.client.debugger.breakpoint.id")

    fun getBreakpointId(document: Document): Int? = document.getUserData(BREAKPOINT_ID)
  }
}
