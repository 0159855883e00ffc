package com.jetbrains.rdserver.projectView

import com.intellij.ide.IdeView
import com.intellij.psi.PsiDirectory
import com.intellij.psi.PsiFile
import com.intellij.psi.PsiFileSystemItem

/** The Project View of a client, as the IDE's "new element" actions see it: the directories of its selected items. */
class BackendIdeView(private val items: () -> List<PsiFileSystemItem>?) : IdeView {
  override fun getDirectories(): Array<PsiDirectory> =
    (items() ?: emptyList()).mapNotNull { it as? PsiDirectory ?: (it as? PsiFile)?.getContainingDirectory() }.distinct().toTypedArray()
}
