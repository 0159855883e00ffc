/*
 * Turns the breakpoint line that an action's data context carries into a timestamp model for that
 * action.
 */
package com.intellij.platform.execution.frontend.split.debugger

import com.intellij.openapi.actionSystem.DataContext
import com.intellij.xdebugger.impl.breakpoints.XLineBreakpointManager
import com.jetbrains.rd.ide.model.ActionTimestampModel
import com.jetbrains.rd.ide.model.BreakpointLineTimestampModel
import com.jetbrains.rdclient.actions.cwm.ActionTimestampModelProvider

internal class BreakpointLineTimestampProvider : ActionTimestampModelProvider {
  override fun createTimestampModel(actionId: String, dataContext: DataContext): ActionTimestampModel? {
    // When the context has no breakpoint line, no model is made and null is returned.
    val line = dataContext.getData(XLineBreakpointManager.BREAKPOINT_LINE_KEY) ?: return null
    return BreakpointLineTimestampModel(line)
  }
}
