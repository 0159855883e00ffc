package com.intellij.platform.execution.frontend.split

import com.intellij.openapi.actionSystem.DataContext
import com.intellij.openapi.actionSystem.ExecutionDataKeys
import com.intellij.platform.execution.frontend.split.debugger.ThinClientDebugProcess
import com.intellij.xdebugger.XDebugSession

fun getExecutionId(dataContext: DataContext): Long? {
  val disabled = isDisabled()
  val session = dataContext.getData(XDebugSession.DATA_KEY)
  // with the flag set, the id is taken from the execution environment in the data context
  if (!disabled) return dataContext.getData(ExecutionDataKeys.EXECUTION_ENVIRONMENT)?.executionId
  val process = session?.debugProcess as? ThinClientDebugProcess
  if (process != null) return process.sessionModel.executionId
  return dataContext.getData(ExecutionDataKeys.EXECUTION_ENVIRONMENT)?.executionId
}
