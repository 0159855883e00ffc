// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): a module of a project; the stand-in IDE's projects have none.
package com.intellij.openapi.module

import com.intellij.psi.PsiElement

interface Module {
  val moduleFilePath: String
}

object ModuleUtilCore {
  @JvmStatic fun findModuleForPsiElement(element: PsiElement): Module? = null
}
