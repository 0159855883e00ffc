package com.jetbrains.rdserver.projectView.providers

import com.intellij.ide.CopyPasteDelegator
import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.project.Project
import com.intellij.psi.PsiElement
import com.jetbrains.rdserver.actions.timestamps.BackendProjectViewSelection
import javax.swing.JComponent

/** Copy, cut and paste of the PSI elements a client has selected in its Project View. */
class BackendProjectViewDataProviderDataSnapshotDelegatorClosure(
  private val selection: BackendProjectViewSelection,
  private val session: ClientProjectSession,
  private val provider: BackendProjectViewDataProvider,
  project: Project,
  component: JComponent,
) : CopyPasteDelegator(project, component) {
  override fun getSelectedElements(): Array<PsiElement> =
    selection.getNodes(session).mapNotNull { it.value as? PsiElement }.toTypedArray()
}
