package com.intellij.platform.execution.frontend.split.debugger.breakpoint

import com.intellij.xdebugger.breakpoints.XBreakpoint
import com.intellij.xdebugger.breakpoints.XBreakpointProperties
import com.intellij.xdebugger.breakpoints.XBreakpointType
import com.jetbrains.codeWithMe.model.BreakpointTypeModel

/** A breakpoint type of the backend that is not a line breakpoint type (exception, method breakpoints...). */
internal class ThinClientCustomBreakpointType(val model: BreakpointTypeModel)
  : XBreakpointType<XBreakpoint<XBreakpointProperties<*>>, XBreakpointProperties<*>>(model.id, model.title)
