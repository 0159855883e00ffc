package com.jetbrains.rdserver.projectView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.IdentityHashMap

/**
 * Keeps a client's copy of a Project View pane's tree in step with the backend's tree: the tree's events are
 * replayed, in order, on the copy.
 */
class BackendProjectViewPaneBinding(private val scope: CoroutineScope) {
  /** A child of a node at its index. */
  class ChildInfo(val index: Int, val node: Any)

  private val children = IdentityHashMap<Any, MutableList<Any>>()
  private val leaves = HashSet<Any>()
  var root: Any? = null
    private set

  /** The children of [node] in the client's copy. */
  @Synchronized
  fun childrenOf(node: Any): List<Any> = children[node]?.toList() ?: emptyList()

  fun treeNodesInserted(node: Any?, isLeaf: Boolean, inserted: List<ChildInfo>): Job =
    scope.launch { BackendProjectViewPaneBindingTreeNodesInsertedClosure(this@BackendProjectViewPaneBinding, node, isLeaf, inserted)() }

  fun treeNodesRemoved(node: Any?, isLeaf: Boolean, removed: List<ChildInfo>): Job =
    scope.launch { BackendProjectViewPaneBindingTreeNodesRemovedClosure(this@BackendProjectViewPaneBinding, node, isLeaf, removed)() }

  fun treeStructureChanged(newRoot: Any?): Job =
    scope.launch { BackendProjectViewPaneBindingTreeStructureChangedClosure(this@BackendProjectViewPaneBinding, newRoot)() }

  @Synchronized
  fun treeNodesInsertedBackground(node: Any?, isLeaf: Boolean, inserted: List<ChildInfo>) {
    val parent = node ?: return
    if (isLeaf) leaves.add(parent) else leaves.remove(parent)
    val list = children.getOrPut(parent) { ArrayList() }
    inserted.sortedBy { it.index }.forEach { list.add(it.index.coerceAtMost(list.size), it.node) }
  }

  @Synchronized
  fun treeNodesRemovedBackground(node: Any?, isLeaf: Boolean, removed: List<ChildInfo>) {
    val parent = node ?: return
    if (isLeaf) leaves.add(parent) else leaves.remove(parent)
    val list = children[parent] ?: return
    removed.sortedByDescending { it.index }.forEach { list.remove(it.node); children.remove(it.node) }
  }

  /** Starts the copy over from [newRoot]. */
  @Synchronized
  fun startSyncingSuspending(newRoot: Any) {
    children.clear()
    leaves.clear()
    root = newRoot
  }
}
