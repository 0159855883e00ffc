package com.intellij.platform.execution.frontend.split.debugger.breakpoint

import com.intellij.openapi.vfs.VirtualFile
import com.intellij.xdebugger.breakpoints.XBreakpointProperties
import com.intellij.xdebugger.breakpoints.XLineBreakpointType

/**
 * The line breakpoint a user puts on the client before the backend says which of its types fit the line; it is
 * replaced by breakpoints of those types and never synced itself.
 */
class TemporaryLineBreakpointType : XLineBreakpointType<XBreakpointProperties<*>>("thin-client-temporary-line", "Line Breakpoint") {
  override fun createBreakpointProperties(file: VirtualFile, line: Int): XBreakpointProperties<*>? = null
}
