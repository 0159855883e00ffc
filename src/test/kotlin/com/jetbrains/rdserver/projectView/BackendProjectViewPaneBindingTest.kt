package com.jetbrains.rdserver.projectView

import com.jetbrains.rdserver.projectView.BackendProjectViewPaneBinding.ChildInfo
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test

class BackendProjectViewPaneBindingTest {
  @Test
  fun `J010-39 the client's copy of the tree follows inserted and removed nodes, and starts over on a new root`() = runBlocking {
    val binding = BackendProjectViewPaneBinding(this)
    val root = Any()
    binding.treeStructureChanged(root).join()
    binding.treeNodesInserted(root, false, listOf(ChildInfo(0, "src"), ChildInfo(1, "test"))).join()
    binding.treeNodesInserted(root, false, listOf(ChildInfo(1, "lib"))).join()
    assertEquals(listOf("src", "lib", "test"), binding.childrenOf(root))
    binding.treeNodesRemoved(root, false, listOf(ChildInfo(0, "src"))).join()
    assertEquals(listOf("lib", "test"), binding.childrenOf(root))
    val newRoot = Any()
    binding.treeStructureChanged(newRoot).join()
    assertSame(newRoot, binding.root)
    assertEquals(emptyList<Any>(), binding.childrenOf(root))
  }
}
