// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): an element of a project's PSI, and a file or directory of it.
package com.intellij.psi

import com.intellij.openapi.vfs.VirtualFile

interface PsiElement {
  val containingFile: PsiFile? get() = null
}

interface PsiFileSystemItem : PsiElement {
  val virtualFile: VirtualFile
}
