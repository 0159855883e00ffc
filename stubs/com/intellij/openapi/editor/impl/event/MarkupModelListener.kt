// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): told when highlighters leave an editor's markup.
package com.intellij.openapi.editor.impl.event

import com.intellij.openapi.editor.ex.RangeHighlighterEx

interface MarkupModelListener {
  fun afterRemoved(highlighter: RangeHighlighterEx) {}
}
