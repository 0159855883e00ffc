// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): a project's breakpoints, which tell the
// listeners of their type when they are added or removed.
package com.intellij.xdebugger.impl.breakpoints

import com.intellij.openapi.project.Project
import com.intellij.openapi.vfs.VirtualFile
import com.intellij.xdebugger.XDebuggerUtil
import com.intellij.xdebugger.XSourcePosition
import com.intellij.xdebugger.breakpoints.XBreakpoint
import com.intellij.xdebugger.breakpoints.XBreakpointListener
import com.intellij.xdebugger.breakpoints.XBreakpointManager
import com.intellij.xdebugger.breakpoints.XBreakpointProperties
import com.intellij.xdebugger.breakpoints.XBreakpointType
import com.intellij.xdebugger.breakpoints.XLineBreakpoint
import com.intellij.xdebugger.breakpoints.XLineBreakpointType
import java.util.concurrent.CopyOnWriteArrayList

class XLineBreakpointImpl<P : XBreakpointProperties<*>>(
  override val type: XLineBreakpointType<P>,
  override val fileUrl: String,
  override val line: Int,
  override val properties: P?,
  val file: VirtualFile?,
  val isTemporary: Boolean,
) : XLineBreakpoint<P> {
  var uiUpdates: Int = 0
    private set
  override val sourcePosition: XSourcePosition? get() = file?.let { XDebuggerUtil.getInstance().createPosition(it, line) }

  fun updateUI() {
    uiUpdates++
  }
}

class XBreakpointManagerImpl(val project: Project) : XBreakpointManager {
  private val breakpoints = CopyOnWriteArrayList<XBreakpoint<*>>()
  private val listeners = CopyOnWriteArrayList<Pair<XBreakpointType<*, *>?, XBreakpointListener<*>>>()
  override val allBreakpoints: List<XBreakpoint<*>> get() = breakpoints.toList()

  override fun <B : XBreakpoint<P>, P : XBreakpointProperties<*>> addBreakpointListener(type: XBreakpointType<B, P>, listener: XBreakpointListener<B>) {
    listeners.add(type to listener)
  }

  /** Listens to the breakpoints of every type (the IDE's XBreakpointListener topic). */
  fun addBreakpointListener(listener: XBreakpointListener<XBreakpoint<*>>) {
    listeners.add(null to listener)
  }

  fun <P : XBreakpointProperties<*>> addLineBreakpoint(type: XLineBreakpointType<P>, fileUrl: String, line: Int, properties: P?, temporary: Boolean, initUI: Boolean, file: VirtualFile? = null): XLineBreakpoint<P> {
    val breakpoint = XLineBreakpointImpl(type, fileUrl, line, properties, file, temporary)
    breakpoints.add(breakpoint)
    notify(breakpoint) { it.breakpointAdded(breakpoint) }
    return breakpoint
  }

  override fun removeBreakpoint(breakpoint: XBreakpoint<*>) {
    if (breakpoints.remove(breakpoint)) notify(breakpoint) { it.breakpointRemoved(breakpoint) }
  }

  @Suppress("UNCHECKED_CAST")
  private fun notify(breakpoint: XBreakpoint<*>, event: (XBreakpointListener<XBreakpoint<*>>) -> Unit) {
    listeners.filter { it.first == null || it.first === breakpoint.type }.forEach { event(it.second as XBreakpointListener<XBreakpoint<*>>) }
  }
}
