package com.intellij.platform.execution.frontend.split.debugger.breakpoint

import com.intellij.openapi.project.Project
import com.intellij.openapi.vfs.VirtualFile
import com.intellij.xdebugger.breakpoints.XBreakpointProperties
import com.intellij.xdebugger.breakpoints.XLineBreakpointType
import com.jetbrains.codeWithMe.model.LineBreakpointTypeModel

/** A line breakpoint type of the backend on the client; its breakpoints have no properties of their own. */
open class ThinClientLineBreakpointType(val project: Project, val model: LineBreakpointTypeModel)
  : XLineBreakpointType<XBreakpointProperties<*>>(model.id, model.title) {
  override fun createBreakpointProperties(file: VirtualFile, line: Int): XBreakpointProperties<*>? = null

  companion object {
    // an obfuscator guard: nothing in the code sets it, so it keeps its unset default
    private var state: Any? = null

    @JvmStatic fun currentState(): Any? = state
  }
}
