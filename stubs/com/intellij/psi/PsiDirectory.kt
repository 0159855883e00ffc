// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): a directory of a project's PSI.
package com.intellij.psi

import com.intellij.openapi.vfs.VirtualFile

interface PsiDirectory : PsiFileSystemItem {
  override val virtualFile: VirtualFile
}
