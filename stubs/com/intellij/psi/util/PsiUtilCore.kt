// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): PSI helpers.
package com.intellij.psi.util

import com.intellij.openapi.project.Project
import com.intellij.openapi.vfs.VirtualFile
import com.intellij.psi.PsiFileSystemItem
import com.intellij.psi.PsiManager

object PsiUtilCore {
  @JvmStatic fun findFileSystemItem(project: Project?, file: VirtualFile): PsiFileSystemItem? =
    project?.let { PsiManager.getInstance(it).findFile(file) }
}
