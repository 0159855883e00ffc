// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): what Ctrl+hover shows at an offset.
package com.intellij.codeInsight.navigation

import com.intellij.openapi.editor.Editor
import com.intellij.openapi.util.TextRange
import com.intellij.psi.PsiFile

enum class CtrlMouseAction { GOTO_DECLARATION, GOTO_TYPE_DECLARATION, GOTO_IMPLEMENTATION }

class CtrlMouseData(val ranges: List<TextRange>, val hintText: String?)

/** The identifier under [offset] as the link, named by itself; null off an identifier. */
fun getCtrlMouseData(action: CtrlMouseAction, editor: Editor, file: PsiFile, offset: Int): CtrlMouseData? {
  val text = editor.document.text
  var start = offset.coerceIn(0, text.length)
  var end = start
  while (start > 0 && Character.isJavaIdentifierPart(text[start - 1])) start--
  while (end < text.length && Character.isJavaIdentifierPart(text[end])) end++
  if (start == end) return null
  return CtrlMouseData(listOf(TextRange(start, end)), text.substring(start, end))
}
