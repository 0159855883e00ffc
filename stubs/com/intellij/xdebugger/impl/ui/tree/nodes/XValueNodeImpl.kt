// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): a named value node of the debugger's tree.
package com.intellij.xdebugger.impl.ui.tree.nodes

import javax.swing.tree.TreePath

open class XValueNodeImpl(val name: String?, val parent: XValueNodeImpl?) {
  /** The nodes from the root down to this one. */
  val path: TreePath get() = parent?.path?.pathByAddingChild(this) ?: TreePath(this)
}
