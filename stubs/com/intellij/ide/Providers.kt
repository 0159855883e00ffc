// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): copy, cut, paste and delete of what a view has selected, the view that creates elements in a directory,
// and the copy/paste delegator that serves the first three for a view's selected PSI elements.
package com.intellij.ide

import com.intellij.openapi.actionSystem.DataContext
import com.intellij.openapi.project.Project
import com.intellij.psi.PsiDirectory
import com.intellij.psi.PsiElement
import javax.swing.JComponent

interface CopyProvider {
  fun performCopy(dataContext: DataContext)
  fun isCopyEnabled(dataContext: DataContext): Boolean
}

interface CutProvider {
  fun performCut(dataContext: DataContext)
  fun isCutEnabled(dataContext: DataContext): Boolean
}

interface PasteProvider {
  fun performPaste(dataContext: DataContext)
  fun isPasteEnabled(dataContext: DataContext): Boolean
}

interface DeleteProvider {
  fun deleteElement(dataContext: DataContext)
  fun canDeleteElement(dataContext: DataContext): Boolean
}

interface IdeView {
  fun getDirectories(): Array<PsiDirectory>
}

/** Copies or cuts the selected elements into the IDE's PSI clipboard, and pastes them (the stand-in keeps the clipboard only). */
abstract class CopyPasteDelegator(private val project: Project, private val keyboardComponent: JComponent) {
  protected abstract fun getSelectedElements(): Array<PsiElement>

  fun getCopyProvider(): CopyProvider = object : CopyProvider {
    override fun performCopy(dataContext: DataContext) { clipboard = getSelectedElements().toList() }
    override fun isCopyEnabled(dataContext: DataContext) = getSelectedElements().isNotEmpty()
  }

  fun getCutProvider(): CutProvider = object : CutProvider {
    override fun performCut(dataContext: DataContext) { clipboard = getSelectedElements().toList() }
    override fun isCutEnabled(dataContext: DataContext) = getSelectedElements().isNotEmpty()
  }

  fun getPasteProvider(): PasteProvider = object : PasteProvider {
    override fun performPaste(dataContext: DataContext) {}
    override fun isPasteEnabled(dataContext: DataContext) = clipboard.isNotEmpty()
  }

  companion object {
    @JvmStatic var clipboard: List<PsiElement> = emptyList()
  }
}
