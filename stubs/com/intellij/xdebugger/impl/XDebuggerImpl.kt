// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the debugger's own session (with its tab)
// and utilities.
package com.intellij.xdebugger.impl

import com.intellij.openapi.actionSystem.DataKey
import com.intellij.openapi.project.Project
import com.intellij.xdebugger.XDebugProcess
import com.intellij.xdebugger.XDebugSession
import com.intellij.xdebugger.XDebuggerManager
import com.intellij.xdebugger.XDebuggerUtil
import com.intellij.xdebugger.XSourcePosition
import com.intellij.xdebugger.breakpoints.XBreakpointProperties
import com.intellij.xdebugger.breakpoints.XLineBreakpoint
import com.intellij.xdebugger.breakpoints.XLineBreakpointType
import com.intellij.xdebugger.impl.breakpoints.XBreakpointManagerImpl
import com.intellij.xdebugger.impl.ui.XDebugSessionTab

/** A session; its process is created from the session, and its tab once it is shown. */
class XDebugSessionImpl(override val project: Project, processFactory: (XDebugSession) -> XDebugProcess) : XDebugSession {
  override val debugProcess: XDebugProcess = processFactory(this)
  var sessionTab: XDebugSessionTab? = null
}

class XDebuggerUtilImpl : XDebuggerUtil() {
  companion object {
    @JvmField val LINE_NUMBER: DataKey<Int> = DataKey.create("x.debugger.line.number")

    /** Puts a line breakpoint of the first of [types] at [position] (the flags are the IDE's: temporary, selectVariant...). */
    @JvmStatic
    fun toggleAndReturnLineBreakpoint(project: Project, types: List<XLineBreakpointType<*>>, position: XSourcePosition, temporary: Boolean,
                                      selectVariantByPositionColumn: Boolean, editor: Any?, canRemove: Boolean): XLineBreakpoint<*> {
      @Suppress("UNCHECKED_CAST") val type = types.first() as XLineBreakpointType<XBreakpointProperties<*>>
      val manager = XDebuggerManager.getInstance(project).breakpointManager as XBreakpointManagerImpl
      return manager.addLineBreakpoint(type, position.file.url, position.line, type.createBreakpointProperties(position.file, position.line), temporary, false, position.file)
    }
  }
}
