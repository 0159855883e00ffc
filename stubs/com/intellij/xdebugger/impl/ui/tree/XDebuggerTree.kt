// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the debugger's value tree and its data keys.
package com.intellij.xdebugger.impl.ui.tree

import com.intellij.openapi.actionSystem.DataKey
import com.intellij.xdebugger.impl.ui.tree.nodes.XValueNodeImpl

class XDebuggerTree : javax.swing.JTree() {
  companion object {
    @JvmField val XDEBUGGER_TREE_KEY: DataKey<XDebuggerTree> = DataKey.create("xdebugger.tree")
    @JvmField val SELECTED_NODES: DataKey<List<XValueNodeImpl>> = DataKey.create("xdebugger.selected.nodes")
  }
}
