// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the hyperlinks of a console editor.
package com.intellij.execution.impl

import com.intellij.openapi.editor.Document

object EditorHyperlinkSupport {
  /** The text of line [lineNumber], with its line break when [includeEol]. */
  @JvmStatic fun getLineText(document: Document, lineNumber: Int, includeEol: Boolean): String {
    val end = document.getLineEndOffset(lineNumber)
    return document.text.substring(document.getLineStartOffset(lineNumber), if (includeEol && end < document.textLength) end + 1 else end)
  }
}
