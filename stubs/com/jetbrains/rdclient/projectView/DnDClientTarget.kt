// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the drop target of a client's project-view
// pane; the IDE resolves what is dropped and where, and hands both to [execute].
package com.jetbrains.rdclient.projectView

import com.intellij.ide.projectView.impl.AbstractProjectViewPane
import com.jetbrains.rd.ide.model.RdDndActionType
import com.jetbrains.rd.ide.model.RdDndOrderType
import com.jetbrains.rd.ide.model.RdDndTargetType
import javax.swing.tree.TreePath

abstract class DnDClientTarget<S : Any, T : Any>(pane: AbstractProjectViewPane) {
  abstract fun getSource(obj: Any): S?
  abstract fun getTarget(path: TreePath): T?
  abstract fun getTargetOrderType(target: T): RdDndTargetType
  abstract fun execute(source: S, target: T, orderType: RdDndOrderType, actionType: RdDndActionType)

  /** The IDE's part when [attached] is dropped on [path]; false when the source or the target is not taken. */
  fun drop(attached: Any, path: TreePath, orderType: RdDndOrderType, actionType: RdDndActionType): Boolean {
    val source = getSource(attached) ?: return false
    val target = getTarget(path) ?: return false
    execute(source, target, orderType, actionType)
    return true
  }
}
