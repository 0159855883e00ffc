// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): a highlighted range of an editor's markup.
package com.intellij.openapi.editor.ex

interface RangeHighlighterEx {
  val startOffset: Int
  val endOffset: Int
}
