/*
 * Finds the thin-client debug session whose watches view owns the debugger tree in the data
 * context, and wraps that session's global id in a timestamp model. Returns null when the context
 * has no tree or no project, or when no session matches.
 */
package com.intellij.platform.execution.frontend.split.debugger

import com.intellij.openapi.actionSystem.CommonDataKeys
import com.intellij.openapi.actionSystem.DataContext
import com.intellij.xdebugger.XDebuggerManager
import com.intellij.xdebugger.impl.XDebugSessionImpl
import com.intellij.xdebugger.impl.frame.XWatchesViewImpl
import com.intellij.xdebugger.impl.ui.tree.XDebuggerTree
import com.jetbrains.rd.ide.model.ActionTimestampModel
import com.jetbrains.rd.ide.model.DebuggerTreeTimestampModel
import com.jetbrains.rdclient.actions.cwm.ActionTimestampModelProvider

internal class DebuggerTreeTimestampProvider : ActionTimestampModelProvider {
  override fun createTimestampModel(actionId: String, dataContext: DataContext): ActionTimestampModel? {
    val tree = XDebuggerTree.XDEBUGGER_TREE_KEY.getData(dataContext) ?: return null
    val project = CommonDataKeys.PROJECT.getData(dataContext) ?: return null
    // Takes the first ThinClientDebugProcess whose session tab's watches view is an
    // XWatchesViewImpl holding this exact tree object. Matching is by reference, and a session
    // with no tab never matches.
    val debugProcess = XDebuggerManager
      .getInstance(project)
      .getDebugProcesses(ThinClientDebugProcess::class.java)
      .firstOrNull { debugProcess ->
        val sessionTab = (debugProcess.session as XDebugSessionImpl).sessionTab ?: return@firstOrNull false
        (sessionTab.watchesView as? XWatchesViewImpl)?.tree === tree
      } ?: return null

    // The session is identified by its global id, not by the tree.
    return DebuggerTreeTimestampModel(debugProcess.sessionModel.globalSessionId)
  }
}
