/*
 * Converts debugger source positions to and from the protocol's SourcePositionModel, using
 * thin-client file ids. Outgoing positions keep their line and offset. Incoming ones are rebuilt
 * by offset, or by line when the offset is zero.
 */
package com.intellij.platform.execution.frontend.split.debugger

import com.intellij.xdebugger.XDebuggerUtil
import com.intellij.xdebugger.XSourcePosition
import com.jetbrains.codeWithMe.model.SourcePositionModel
import com.jetbrains.rd.ide.model.SourcePositionBase
import com.jetbrains.thinclient.fs.ThinClientVirtualFile
import com.jetbrains.thinclient.fs.ThinClientVirtualFileManager

fun XSourcePosition.toModel(): SourcePositionModel {
  // The file must be a ThinClientVirtualFile; any other file type makes the cast throw.
  val fileId = (file as ThinClientVirtualFile).fileId
  // The second field is always the literal "INVALID".
  return SourcePositionModel(fileId, "INVALID", line, offset)
}

fun SourcePositionBase.fromModel(): XSourcePosition? {
  // Receivers of any other SourcePositionBase type make this cast throw.
  val model = this as SourcePositionModel
  val debuggerUtil = XDebuggerUtil.getInstance()
  val virtualFile = ThinClientVirtualFileManager.getInstance().getVirtualFile(model.fileId)
  // a zero offset means the position is given by line only
  if (offset != 0)
    return debuggerUtil.createPositionByOffset(virtualFile, offset)
  return debuggerUtil.createPosition(virtualFile, line)
}
