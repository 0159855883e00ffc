/*
 * Builds a timestamp model that names each selected debugger tree node by the names along its tree
 * path.
 */
package com.intellij.platform.execution.frontend.split.debugger

import com.intellij.openapi.actionSystem.DataContext
import com.intellij.xdebugger.impl.ui.tree.XDebuggerTree
import com.intellij.xdebugger.impl.ui.tree.nodes.XValueNodeImpl
import com.jetbrains.rd.ide.model.ActionTimestampModel
import com.jetbrains.rd.ide.model.DebuggerTreeSelectedNodesTimestampModel
import com.jetbrains.rdclient.actions.cwm.ActionTimestampModelProvider

internal class DebuggerTreeSelectedNodesTimestampProvider : ActionTimestampModelProvider {
  override fun createTimestampModel(actionId: String, dataContext: DataContext): ActionTimestampModel? {
    val selectedNodes = XDebuggerTree.SELECTED_NODES.getData(dataContext) ?: return null

    // Each node's path, minus the root, becomes a list of names; a node at root > a > b gives [a,
    // b]. Every element below the root is cast to XValueNodeImpl, and a null name becomes "".
    val path = selectedNodes.map { node ->
      node.path.path
        .drop(1) // skip root
        .map { (it as XValueNodeImpl).name ?: "" }
    }
    return DebuggerTreeSelectedNodesTimestampModel(path)
  }
}
