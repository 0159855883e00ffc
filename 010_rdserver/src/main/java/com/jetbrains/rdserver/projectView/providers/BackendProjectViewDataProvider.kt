/*
 * Publishes data for project view actions run on the backend, built from a client session's
 * project view selection. Clipboard and delete providers are set at once, gated on the client's
 * file write access. Everything else is computed lazily from the selected nodes. The shared
 * helpers nodes and psiItems turn an empty result into null, so each key reports absence instead
 * of an empty value.
 */
package com.jetbrains.rdserver.projectView.providers

import com.intellij.ide.projectView.ProjectViewNode
import com.intellij.ide.projectView.impl.ModuleGroup
import com.intellij.ide.projectView.impl.moduleContext
import com.intellij.ide.projectView.impl.moduleContexts
import com.intellij.ide.util.treeView.AbstractTreeNode
import com.intellij.openapi.actionSystem.CommonDataKeys
import com.intellij.openapi.actionSystem.DataSink
import com.intellij.openapi.actionSystem.DataSnapshot
import com.intellij.openapi.actionSystem.LangDataKeys
import com.intellij.openapi.actionSystem.PlatformCoreDataKeys
import com.intellij.openapi.actionSystem.PlatformDataKeys
import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.module.ModuleUtilCore
import com.intellij.psi.PsiDirectory
import com.intellij.psi.PsiElement
import com.intellij.psi.PsiFile
import com.intellij.psi.PsiFileSystemItem
import com.intellij.psi.util.PsiUtilCore
import com.jetbrains.rdserver.actions.BackendActionDataProvider
import com.jetbrains.rdserver.actions.BackendDataKeys
import com.jetbrains.rdserver.actions.timestamps.BackendProjectViewSelection
import com.jetbrains.rdserver.permissions.ClientPermissionManager
import com.jetbrains.rdserver.projectView.BackendIdeView
import javax.swing.JPanel

class BackendProjectViewDataProvider : BackendActionDataProvider {

  override fun dataSnapshot(sink: DataSink, snapshot: DataSnapshot) {
    // Without a session or a selection, no key is set at all.
    val session = snapshot.get(BackendDataKeys.PROJECT_SESSION) ?: return
    val selection = snapshot.get(BackendDataKeys.PROJECT_VIEW_SELECTION) ?: return

    // File system items behind the selected nodes, or null when there are none
    fun psiItems(): List<PsiFileSystemItem>? =
      nodes(selection, session)?.mapNotNull { findPsiFileSystemItem(it) }?.ifEmpty { null }

    val project = session.project
    val panel = JPanel()
    // The copy, cut and paste getters on this delegator are called only if write access is
    // granted.
    val delegator = BackendProjectViewDataProviderDataSnapshotDelegatorClosure(selection, session, this, project, panel)
    sink.set(LangDataKeys.IDE_VIEW, BackendIdeView { psiItems() })


    // Permission is checked once per snapshot, so a client without write access gets null for copy
    // as well as cut and paste.
    sink.set(PlatformDataKeys.COPY_PROVIDER, withCheckingPermissions(session, delegator::getCopyProvider))
    sink.set(PlatformDataKeys.CUT_PROVIDER, withCheckingPermissions(session, delegator::getCutProvider))
    sink.set(PlatformDataKeys.PASTE_PROVIDER, withCheckingPermissions(session, delegator::getPasteProvider))
    sink.set(PlatformDataKeys.DELETE_ELEMENT_PROVIDER, withCheckingPermissions(session) { BackendProjectViewDeleteElementProvider })

    // Each lazy block calls nodes again, re-reading the selection for that session when the key is
    // requested.
    sink.lazy(CommonDataKeys.NAVIGATABLE_ARRAY) {
      nodes(selection, session)?.toTypedArray()
    }

    sink.lazy(PlatformDataKeys.VIRTUAL_FILE_ARRAY) {
      val items = psiItems() ?: return@lazy null
      items.map { it.virtualFile }.toTypedArray()
    }

    sink.lazy(CommonDataKeys.VIRTUAL_FILE) {
      val items = psiItems() ?: return@lazy null
      items.firstOrNull()?.virtualFile
    }

    sink.lazy(LangDataKeys.PSI_ELEMENT_ARRAY) {
      val nodes = nodes(selection, session) ?: return@lazy null
      nodes.mapNotNull { it.value as? PsiElement }.toTypedArray()
    }

    sink.lazy(LangDataKeys.PSI_ELEMENT) {
      val nodes = nodes(selection, session) ?: return@lazy null
      nodes.firstNotNullOfOrNull { it.value as? PsiElement }
    }

    // A selected directory wins; otherwise the first selected file's directory is used. For
    // example, selecting file a.txt and directory lib yields lib.
    sink.lazy(LangDataKeys.PASTE_TARGET_PSI_ELEMENT) {
      psiItems()?.filterIsInstance<PsiDirectory>()?.firstOrNull()
      ?: psiItems()?.firstNotNullOfOrNull { (it as? PsiFile)?.getContainingDirectory() }
    }

    sink.lazy(PlatformCoreDataKeys.MODULE) {
      val items = psiItems() ?: return@lazy null
      // Items with no module are dropped, and a result exists only if one module remains. Two
      // files in module A give A; files in A and B give null.
      items.mapNotNull { ModuleUtilCore.findModuleForPsiElement(it) }.distinct().singleOrNull()
    }
    sink.lazy(LangDataKeys.MODULE_CONTEXT) {
      val nodes = nodes(selection, session) ?: return@lazy null
      // A module context is given only when exactly one node is selected.
      val node = nodes.singleOrNull() ?: return@lazy null
      moduleContext(session.project, node.getValue())
    }

    sink.lazy(LangDataKeys.MODULE_CONTEXT_ARRAY) {
      // Unlike the other keys, an empty selection yields an empty array rather than null.
      val values = nodes(selection, session)?.mapNotNull { it.value }?.toTypedArray() ?: emptyArray()
      moduleContexts(session.project, values).toTypedArray()
    }

    sink.lazy(ModuleGroup.ARRAY_DATA_KEY) {
      val nodes = nodes(selection, session) ?: return@lazy null
      nodes.mapNotNull { it.value as? ModuleGroup }.ifEmpty { null }?.toTypedArray()
    }
  }


  // Provides the getter's value only when the client may write files
  private fun <T : Any> withCheckingPermissions(session: ClientProjectSession, getter: () -> T?): T? {
    val canWriteFile = ClientPermissionManager.getInstance(session).hasFileWriteAccess()
    return if (canWriteFile) getter() else null
  }


  /**
   * Tries, in order, the node value itself, the containing file of a PSI value, and then a lookup
   * by the node's virtual file; other nodes give null.
   */
  private fun findPsiFileSystemItem(node: AbstractTreeNode<*>): PsiFileSystemItem? {
    val item = node.value as? PsiFileSystemItem
    if (item != null) return item

    val element = node.value as? PsiElement
    if (element != null) return element.containingFile

    if (node is ProjectViewNode<*>) {
      val file = node.virtualFile
      return if (file != null) PsiUtilCore.findFileSystemItem(node.project, file) else null
    }

    return null
  }

  companion object {
    /**
     * Selected nodes that are not ProjectViewNode instances are dropped, and null stands for no
     * usable node.
     */
    private fun nodes(selection: BackendProjectViewSelection, session: ClientProjectSession): List<ProjectViewNode<*>>? =
      selection.getNodes(session).mapNotNull { it as? ProjectViewNode<*> }.ifEmpty { null }
  }
}
