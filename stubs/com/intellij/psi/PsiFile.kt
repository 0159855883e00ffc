// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the PSI of a file and the project's PSI manager.
package com.intellij.psi

import com.intellij.openapi.project.Project
import com.intellij.openapi.vfs.VirtualFile

interface PsiFile : PsiFileSystemItem {
  override val virtualFile: VirtualFile
  override val containingFile: PsiFile? get() = this
  fun getContainingDirectory(): PsiDirectory? = null
}

class PsiManager private constructor() {
  fun findFile(file: VirtualFile): PsiFile = object : PsiFile { override val virtualFile = file }

  companion object {
    private val instance = PsiManager()
    @JvmStatic fun getInstance(project: Project): PsiManager = instance
  }
}
