// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the IDE's delete of PSI elements (here: the files and folders they stand for).
package com.intellij.ide.util

import com.intellij.openapi.project.Project
import com.intellij.psi.PsiElement
import com.intellij.psi.PsiFileSystemItem

object DeleteHandler {
  @JvmStatic fun shouldEnableDeleteAction(elements: Array<PsiElement>?): Boolean = !elements.isNullOrEmpty()

  @JvmStatic fun deletePsiElement(elements: Array<PsiElement>, project: Project) {
    elements.filterIsInstance<PsiFileSystemItem>().forEach { it.virtualFile.toNioPath().toFile().deleteRecursively() }
  }
}
