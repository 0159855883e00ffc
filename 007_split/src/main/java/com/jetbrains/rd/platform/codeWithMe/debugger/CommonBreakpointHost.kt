package com.jetbrains.rd.platform.codeWithMe.debugger

import com.intellij.openapi.project.Project
import com.intellij.openapi.vfs.VirtualFile
import com.intellij.xdebugger.XDebuggerManager
import com.intellij.xdebugger.breakpoints.XBreakpoint
import com.intellij.xdebugger.breakpoints.XBreakpointListener
import com.intellij.xdebugger.breakpoints.XBreakpointManager
import com.intellij.xdebugger.breakpoints.XBreakpointProperties
import com.intellij.xdebugger.breakpoints.XBreakpointType
import com.intellij.xdebugger.breakpoints.XLineBreakpoint
import com.intellij.xdebugger.breakpoints.XLineBreakpointType
import com.intellij.xdebugger.impl.breakpoints.XBreakpointManagerImpl
import com.jetbrains.codeWithMe.model.BreakpointsModel
import com.jetbrains.codeWithMe.model.LineBreakpointModel
import com.jetbrains.rd.ide.model.RdFileId
import com.jetbrains.rd.platform.util.idea.LifetimedService

/**
 * Keeps a project's breakpoints and the shared breakpoints model in sync: a line breakpoint of the model becomes a
 * local breakpoint of its type, and a local line breakpoint that is not ignored joins the model.
 */
abstract class CommonBreakpointHost(val project: Project) : LifetimedService() {
  abstract val model: BreakpointsModel

  @Volatile private var applyingModel = false

  protected abstract fun <P : XBreakpointProperties<*>> XLineBreakpointType<P>.addLineBreakpointImpl(
    breakpointManager: XBreakpointManager, file: VirtualFile, model: LineBreakpointModel): XLineBreakpoint<P>

  protected abstract fun findFile(fileId: RdFileId): VirtualFile
  protected abstract fun findFileId(file: VirtualFile): RdFileId?
  protected abstract fun beforeBreakpointAdd(breakpoint: XBreakpoint<*>)
  protected abstract fun doIgnoreBreakpoint(breakpoint: XBreakpoint<*>): Boolean

  fun bindWithModel() {
    val breakpointManager = XDebuggerManager.getInstance(project).breakpointManager as XBreakpointManagerImpl
    model.breakpoints.view(serviceLifetime) { lifetime, _, breakpointModel ->
      if (breakpointModel !is LineBreakpointModel) return@view
      val type = XBreakpointType.EXTENSION_POINT_NAME.point.extensionList
        .filterIsInstance<XLineBreakpointType<XBreakpointProperties<*>>>()
        .firstOrNull { it.id == breakpointModel.typeId } ?: return@view
      val file = findFile(breakpointModel.fileId)
      // a breakpoint this client put there itself is already here
      val existing = breakpointManager.allBreakpoints.firstOrNull { it is XLineBreakpoint<*> && it.type === type && it.line == breakpointModel.line && it.fileUrl == file.url }
      if (existing != null) {
        lifetime.onTermination { breakpointManager.removeBreakpoint(existing) }
        return@view
      }
      applyingModel = true
      val breakpoint = try {
        type.addLineBreakpointImpl(breakpointManager, file, breakpointModel)
      }
      finally {
        applyingModel = false
      }
      lifetime.onTermination { breakpointManager.removeBreakpoint(breakpoint) }
    }
    breakpointManager.addBreakpointListener(object : XBreakpointListener<XBreakpoint<*>> {
      override fun breakpointAdded(breakpoint: XBreakpoint<*>) {
        if (breakpoint !is XLineBreakpoint<*> || applyingModel || doIgnoreBreakpoint(breakpoint)) return
        val fileId = breakpoint.sourcePosition?.file?.let(::findFileId) ?: return
        beforeBreakpointAdd(breakpoint)
        val id = (model.breakpoints.keys.maxOrNull() ?: 0) + 1
        model.breakpoints[id] = LineBreakpointModel(breakpoint.type.id, fileId, breakpoint.line)
      }

      override fun breakpointRemoved(breakpoint: XBreakpoint<*>) {
        if (breakpoint !is XLineBreakpoint<*> || applyingModel) return
        val fileId = breakpoint.sourcePosition?.file?.let(::findFileId) ?: return
        model.breakpoints.entries
          .filter { (_, m) -> m is LineBreakpointModel && m.typeId == breakpoint.type.id && m.fileId == fileId && m.line == breakpoint.line }
          .map { it.key }
          .forEach { model.breakpoints.remove(it) }
      }
    })
  }
}
