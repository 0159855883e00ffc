// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): debug sessions and processes, source positions,
// expressions, and the debugger manager of a project.
package com.intellij.xdebugger

import com.intellij.openapi.actionSystem.DataKey
import com.intellij.openapi.components.Service
import com.intellij.openapi.components.service
import com.intellij.openapi.project.Project
import com.intellij.openapi.vfs.VirtualFile
import com.intellij.xdebugger.breakpoints.XBreakpoint
import com.intellij.xdebugger.breakpoints.XBreakpointManager
import com.intellij.xdebugger.evaluation.EvaluationMode
import java.util.concurrent.CopyOnWriteArrayList

interface XDebugSession {
  val project: Project
  val debugProcess: XDebugProcess

  companion object {
    @JvmField val DATA_KEY: DataKey<XDebugSession> = DataKey.create("XDebugSessionTab.XDebugSession")
  }
}

abstract class XDebugProcess(val session: XDebugSession)

interface XSourcePosition {
  val line: Int
  val offset: Int
  val file: VirtualFile
}

interface XExpression {
  val expression: String
  val mode: EvaluationMode
}

/** The debug sessions of a project and its breakpoints. */
@Service(Service.Level.PROJECT)
class XDebuggerManager(project: Project) {
  val debugSessions: MutableList<XDebugSession> = CopyOnWriteArrayList()
  val breakpointManager: XBreakpointManager = com.intellij.xdebugger.impl.breakpoints.XBreakpointManagerImpl(project)

  fun <T : XDebugProcess> getDebugProcesses(processClass: Class<T>): List<T> = debugSessions.map { it.debugProcess }.filterIsInstance(processClass)

  companion object {
    @JvmStatic fun getInstance(project: Project): XDebuggerManager = project.service()
  }
}

/** Positions in files and breakpoints. */
open class XDebuggerUtil {
  fun createPosition(file: VirtualFile, line: Int): XSourcePosition = position(file, line, 0)
  fun createPositionByOffset(file: VirtualFile, offset: Int): XSourcePosition = position(file, -1, offset)

  fun removeBreakpoint(project: Project, breakpoint: XBreakpoint<*>) {
    XDebuggerManager.getInstance(project).breakpointManager.removeBreakpoint(breakpoint)
  }

  private fun position(file: VirtualFile, line: Int, offset: Int) = object : XSourcePosition {
    override val line = line
    override val offset = offset
    override val file = file
    override fun toString() = "$file:$line@$offset"
  }

  companion object {
    private val instance = com.intellij.xdebugger.impl.XDebuggerUtilImpl()
    @JvmStatic fun getInstance(): XDebuggerUtil = instance
  }
}
