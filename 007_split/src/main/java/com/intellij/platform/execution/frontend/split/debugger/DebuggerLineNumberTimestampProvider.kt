/*
 * Wraps the debugger line number found in an action's data context in a timestamp model for that
 * action.
 */
package com.intellij.platform.execution.frontend.split.debugger

import com.intellij.openapi.actionSystem.DataContext
import com.intellij.xdebugger.impl.XDebuggerUtilImpl
import com.jetbrains.rd.ide.model.ActionTimestampModel
import com.jetbrains.rd.ide.model.DebuggerLineNumberTimestampModel
import com.jetbrains.rdclient.actions.cwm.ActionTimestampModelProvider

internal class DebuggerLineNumberTimestampProvider : ActionTimestampModelProvider {
  override fun createTimestampModel(actionId: String, dataContext: DataContext): ActionTimestampModel? {
    // The line is read from the XDebuggerUtilImpl.LINE_NUMBER key; when it is absent, null is
    // returned and no model is made.
    val line = dataContext.getData(XDebuggerUtilImpl.LINE_NUMBER) ?: return null
    return DebuggerLineNumberTimestampModel(line)
  }
}
