// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): breakpoint types (an extension point that
// may grow at run time), breakpoints, their properties and listeners.
package com.intellij.xdebugger.breakpoints

import com.intellij.openapi.extensions.ExtensionPointName
import com.intellij.openapi.vfs.VirtualFile
import com.intellij.xdebugger.XSourcePosition

abstract class XBreakpointType<B : XBreakpoint<P>, P : XBreakpointProperties<*>>(val id: String, val title: String) {
  companion object {
    @JvmField val EXTENSION_POINT_NAME: ExtensionPointName<XBreakpointType<*, *>> = ExtensionPointName("com.intellij.xdebugger.breakpointType")
  }
}

abstract class XLineBreakpointType<P : XBreakpointProperties<*>>(id: String, title: String) : XBreakpointType<XLineBreakpoint<P>, P>(id, title) {
  abstract fun createBreakpointProperties(file: VirtualFile, line: Int): P?
}

abstract class XBreakpointProperties<T>

interface XBreakpoint<P : XBreakpointProperties<*>> {
  val type: XBreakpointType<*, *>
  val properties: P?
  val sourcePosition: XSourcePosition?
}

interface XLineBreakpoint<P : XBreakpointProperties<*>> : XBreakpoint<P> {
  val line: Int
  val fileUrl: String
}

interface XBreakpointListener<B : XBreakpoint<*>> {
  fun breakpointAdded(breakpoint: B) {}
  fun breakpointRemoved(breakpoint: B) {}
}

interface XBreakpointManager {
  val allBreakpoints: List<XBreakpoint<*>>
  fun <B : XBreakpoint<P>, P : XBreakpointProperties<*>> addBreakpointListener(type: XBreakpointType<B, P>, listener: XBreakpointListener<B>)
  fun removeBreakpoint(breakpoint: XBreakpoint<*>)
}
